package evdanex.xsfxubkmjmrasll.phonecasediy;

/**
 * Plain holder for one store row. Fields are public and can be set directly or through the
 * setters.
 */
public class StoreData {

    public StoreData() {
    }

    /**
     * The argument order is name, link, type, image, which differs from the field declaration
     * order.
     */
    public StoreData(String subjectName,String link, String type,String image) {
        this.SubjectName = subjectName;
        this.Link = link;
        this.Type = type;
        this.Image = image;
    }

    /**
     * Any of these may hold an empty string when built from JSON with optString.
     */
    public String SubjectName;
    public String Link;
    public String Type;
    public String Image;

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        this.SubjectName = subjectName;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        this.Link = link;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        this.Image = image;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        this.Type = type;
    }

}
