#!/usr/bin/env bash
# Build step (run by exec-maven-plugin in generate-sources): unpacks the AndroidX AARs, puts their classes
# on the class path, compiles the app's and the AARs' resources with Debian's aapt into the R classes and
# target/resources.ap_, and makes the server replacement's key store and the test JVM's hosts file.
set -euo pipefail
fw=${1:-/usr/share/android-framework-res/framework-res.apk}
t=target
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r"
res=(-S src/main/res)
pkgs=com.qq.e
for aar in "$t"/aars/*.aar; do
  d="$t/aar/$(basename "$aar" .aar)"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    # aapt v1 reads neither the <id name=".."/> shorthand nor android:lStar (API 31) of the API 29 framework
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item name="\1" type="id"/>|g' -e 's|android:lStar|lStar|g' {} +
  fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/*' -d "$t/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$fw" "${res[@]}" \
  --extra-packages "$pkgs" -J "$t/generated-sources/r" -F "$t/resources.ap_"
echo "127.0.0.1 localhost api.example app-host.example h5.example docs.example app.example" > "$t/hosts"
if [ ! -f "$t/trust.p12" ]; then
  rm -f "$t/server.p12" "$t/server.crt"
  keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.example \
    -ext SAN=dns:api.example,dns:app-host.example,dns:h5.example,dns:docs.example,dns:app.example,dns:localhost \
    -keystore "$t/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit
  keytool -exportcert -alias server -keystore "$t/server.p12" -storepass changeit -file "$t/server.crt"
  keytool -importcert -noprompt -alias server -file "$t/server.crt" -keystore "$t/trust.p12" -storetype PKCS12 -storepass changeit
fi
