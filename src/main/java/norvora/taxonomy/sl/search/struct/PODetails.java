/*
 * Struct of PO display details: reference number, name, primary address, phone, email and web
 * address, providerConcernRoleID, and poName with poLocaleName.
 */
package norvora.taxonomy.sl.search.struct;

/**
 * @ignore
 *
 */
public final class PODetails extends norvora.util.type.struct.Struct<PODetails> {

  public String referenceNumber;
  public String name;
  public String primaryAddress;
  public String primaryPhone;
  public String primaryEmailAddress;
  public String primaryWebAddress;
  public long providerConcernRoleID;
  public String poName;
  public String poLocaleName;

/*
 * Constructor
 */
  public PODetails() {

    // Strings start empty rather than null and the ID starts at 0, so a new instance can be read
    // field by field without null checks.
    this.referenceNumber = "";
    this.name = "";
    this.primaryAddress = "";
    this.primaryPhone = "";
    this.primaryEmailAddress = "";
    this.primaryWebAddress = "";
    this.providerConcernRoleID = 0L;
    this.poName = "";
    this.poLocaleName = "";

  }

  private static final long serialVersionUID = 813449754L;
}
