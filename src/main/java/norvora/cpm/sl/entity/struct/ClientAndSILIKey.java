package norvora.cpm.sl.entity.struct;

/**
 *
 * Client link SIL key
 */
public final class ClientAndSILIKey extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ClientAndSILIKey> {

  // Value members for ClientAndSILIKey
  public long clientID = 0L;
  /**
   * Both IDs default to zero, so an unset field holds 0 rather than a real ID.
   */
  public long serviceInvoiceLineItemID = 0L;

  // Serializable
  private static final long serialVersionUID = -1666718318L;

}
