package app.callback2;

/**
 * Object回调
 *
 */
public interface ObjectCallback {

    /**
     * 返回结果
     *
     * @param o 对象
     */
    void result(Object o);
}
