// Stand-in for json.JsonName (the library is not served): the JSON name of a field, read at run time
// by com.zaldelix.ad.report.CustomGsonConverterFactory.
package json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonName {
    String value();
}
