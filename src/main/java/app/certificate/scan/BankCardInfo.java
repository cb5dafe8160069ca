/*
 * A serializable value holder for one recognised card, filled through its setters; each field
 * stays null until it is set.
 */
package app.certificate.scan;

import java.io.Serializable;

/**
 * A recognised bank card: number, expiry, card type, bank and holder, as the bank-card OCR answers.
 */
public class BankCardInfo implements Serializable {

    /** Card type codes of the answer: 0 unknown, 1 debit, 2 credit. */
    public enum BankCardType {
        Unknown,
        Debit,
        Credit;

        /**
         * Maps the numeric type: 1 gives Debit, 2 gives Credit, and 0, negatives or any other
         * number give Unknown, so an unexpected code never throws.
         */
        public static BankCardType fromCode(int code) {
            switch (code) {
                case 1:
                    return Debit;
                case 2:
                    return Credit;
                default:
                    return Unknown;
            }
        }
    }

    private String bankCardNumber;
    private String validDate;
    /**
     * Null until set, so a card with no type given reads as null rather than Unknown.
     */
    private BankCardType bankCardType;
    private String bankName;
    /**
     * Bean-style mapping sees this property as holderHame, through getHolderHame and
     * setHolderHame.
     */
    private String holderHame;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public BankCardType getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(BankCardType bankCardType) {
        this.bankCardType = bankCardType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getHolderHame() {
        return holderHame;
    }

    public void setHolderHame(String holderHame) {
        this.holderHame = holderHame;
    }
}
