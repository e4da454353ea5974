/*
 * Holds three strings, serviceImgUrl, serviceLinkUrl and serviceTitle, with plain accessors;
 * ServicePageModel keeps a list of these.
 */
package app.bratalor.com.model;

public class ServiceModel extends BaseModel{

    private String serviceImgUrl;
    private String serviceLinkUrl;
    private String serviceTitle;

    public String getServiceImgUrl() {
        return serviceImgUrl;
    }

    public String getServiceLinkUrl() {
        return serviceLinkUrl;
    }

    public String getServiceTitle() {
        return serviceTitle;
    }

    public void setServiceImgUrl(String serviceImgUrl) {
        this.serviceImgUrl = serviceImgUrl;
    }

    public void setServiceLinkUrl(String serviceLinkUrl) {
        this.serviceLinkUrl = serviceLinkUrl;
    }

    public void setServiceTitle(String serviceTitle) {
        this.serviceTitle = serviceTitle;
    }

    /**
     * Prints the three fields in declaration order, each in single quotes.
     */
    @Override
    public String toString() {
        return "ServiceModel{" +
                "serviceImgUrl='" + serviceImgUrl + '\'' +
                ", serviceLinkUrl='" + serviceLinkUrl + '\'' +
                ", serviceTitle='" + serviceTitle + '\'' +
                '}';
    }
}
