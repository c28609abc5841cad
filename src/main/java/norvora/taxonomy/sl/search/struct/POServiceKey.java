/*
 * Key struct that pairs a providerOfferingID with three status strings: poStatus, prStatus and
 * pscStatus.
 */
package norvora.taxonomy.sl.search.struct;

/**
 * @ignore
 *
 */
public final class POServiceKey extends norvora.util.type.struct.Struct<POServiceKey> {

  public long providerOfferingID;
  public String poStatus;
  public String prStatus;
  public String pscStatus;

/*
 * Constructor
 */
  public POServiceKey() {

    // A new key has ID 0 and empty statuses.
    this.providerOfferingID = 0L;
    this.poStatus = "";
    this.prStatus = "";
    this.pscStatus = "";

  }

  private static final long serialVersionUID = -1561182440L;
}
