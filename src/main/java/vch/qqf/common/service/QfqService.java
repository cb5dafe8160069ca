/*
 * Eagerly created singleton that holds the SDK info, which QfqAESUtil reads for its key, and one
 * network service.
 */
package vch.qqf.common.service;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Holds the SDK info and the network service that the app registers.
 */
public class QfqService {

    private static final QfqService instance = new QfqService();

    private QfqSdkInfo sdkInfo;
    private IQfqNetworkService networkService;

    public static QfqService getInstance() {
        return instance;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    /**
     * A second call replaces the stored service rather than adding another one beside it.
     */
    public void addService(IQfqNetworkService service) {
        this.networkService = service;
    }

}
