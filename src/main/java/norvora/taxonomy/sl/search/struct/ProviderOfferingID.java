/*
 * Struct that wraps a single long providerOfferingID, which the constructor sets to 0.
 */
package norvora.taxonomy.sl.search.struct;

/**
 * @ignore
 *
 */
public final class ProviderOfferingID extends norvora.util.type.struct.Struct<ProviderOfferingID> {

  public long providerOfferingID;

/*
 * Constructor
 */
  public ProviderOfferingID() {

    this.providerOfferingID = 0L;

  }

  /**
   * Fixed serialization identifier for this struct.
   */
  private static final long serialVersionUID = 999795048L;
}
