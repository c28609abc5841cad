/*
 * Struct of one service center's display details: name, address, phone number, web and email
 * address, providerServiceCenterID, and poName with poLocaleName.
 */
package norvora.taxonomy.sl.search.struct;

/**
 * @ignore
 *
 */
public final class ServiceCenterDetails extends norvora.util.type.struct.Struct<ServiceCenterDetails> {

  public String name;
  public String address;
  public String phoneNumber;
  public String webAddress;
  public String emailAddress;
  public long providerServiceCenterID;
  public String poName;
  public String poLocaleName;

/*
 * Constructor
 */
  public ServiceCenterDetails() {

    // Text fields start empty and the ID starts at 0, the same defaults PODetails uses.
    this.name = "";
    this.address = "";
    this.phoneNumber = "";
    this.webAddress = "";
    this.emailAddress = "";
    this.providerServiceCenterID = 0L;
    this.poName = "";
    this.poLocaleName = "";

  }

  private static final long serialVersionUID = -321732183L;
}
