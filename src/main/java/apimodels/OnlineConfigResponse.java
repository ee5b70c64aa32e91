package apimodels;

/**
 * 云控配置应答
 */
public class OnlineConfigResponse {
    /**
     * JSON 字符串，如 {"1.1.4":"1"}
     */
    public String data;
}
