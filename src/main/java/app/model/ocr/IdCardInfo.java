/*
 * Plain result holder extending BaseResult, with getters and setters only. The ints start at 0 and
 * the strings at null until a setter or a deserializer fills them. Fields for both card sides live
 * in one class, and idCardSide holds the side string from the result. No value is checked or
 * parsed here, so dates such as birthday, signDate and expiryDate stay as text.
 */
package app.model.ocr;

/**
 * The ID card recognition result (ocr/v1/idcard), front or back side.
 */
public class IdCardInfo extends BaseResult {
    /**
     * 0 until set, so an unset value cannot be told apart from a returned 0.
     */
    private int direction;
    private int wordsResultNumber;
    private String riskType;
    private String imageStatus;
    private String idCardSide;
    private String address;
    /**
     * Kept as text rather than a number, so every character of the number is kept exactly as
     * given.
     */
    private String idNumber;
    private String birthday;
    private String gender;
    private String name;
    private String ethnic;
    private String signDate;
    private String expiryDate;
    private String issueAuthority;

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getWordsResultNumber() {
        return wordsResultNumber;
    }

    public void setWordsResultNumber(int wordsResultNumber) {
        this.wordsResultNumber = wordsResultNumber;
    }

    public String getRiskType() {
        return riskType;
    }

    public void setRiskType(String riskType) {
        this.riskType = riskType;
    }

    public String getImageStatus() {
        return imageStatus;
    }

    public void setImageStatus(String imageStatus) {
        this.imageStatus = imageStatus;
    }

    public String getIdCardSide() {
        return idCardSide;
    }

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEthnic() {
        return ethnic;
    }

    public void setEthnic(String ethnic) {
        this.ethnic = ethnic;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getIssueAuthority() {
        return issueAuthority;
    }

    public void setIssueAuthority(String issueAuthority) {
        this.issueAuthority = issueAuthority;
    }
}
