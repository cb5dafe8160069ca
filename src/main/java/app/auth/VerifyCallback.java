package app.auth;

public interface VerifyCallback {
    /**
     * 认证成功
     * @param token 令牌
     */
    void onSuccess(String token);
    /**
     * 认证失败
     * @param reason 错误信息
     */
    void onError(String reason);
    /**
     * 降级处理
     */
    void onFallback(String reason);
    /**
     * 是否需要重试
     */
    boolean shouldRetry();
    /**
     * 是否取消认证
     */
    boolean onCancel();
}
