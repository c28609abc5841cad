package norvora.cpm.sl.entity.struct;

/**
 * Key for retrieveProviderSILI read all
 */
public final class RetrieveProviderSILIKey extends
  norvora.util.type.struct.Struct<RetrieveProviderSILIKey> {

  /**
   * Attribute payeeID
   */
  public long payeeID = 0L;

  /**
   * Attribute providerID
   */
  public long providerID = 0L;

  /**
   * Attribute serviceInvoiceID
   */
  public long serviceInvoiceID = 0L;

  /**
   * Serialization version matches RetrieveProviderKey.
   */
  private static final long serialVersionUID = -1693948083L;
}
