package apimodels;

/**
 * 云控配置请求
 */
public class OnlineConfigRequest {
}
