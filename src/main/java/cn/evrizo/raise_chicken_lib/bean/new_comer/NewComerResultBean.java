/*
 * A serializable, read-only result; with no setter, npMoney stays 0 unless it is filled from
 * outside.
 */
package cn.evrizo.raise_chicken_lib.bean.new_comer;

import java.io.Serializable;

/**
 * The answer of np-do-first: the newcomer red packet credited, in yuan.
 */
public class NewComerResultBean implements Serializable {
    private double npMoney;

    public double getNpMoney() {
        return npMoney;
    }
}
