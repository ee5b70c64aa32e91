package apimodels;

/**
 * 福利开关请求
 */
public class WelfareSwitchRequest {
}
