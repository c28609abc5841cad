package norvora.cpm.facade.struct;

/**
 * Key struct for Provider Offering
 * 
 */
public final class POKey extends norvora.util.type.struct.Struct<POKey> {

  /**
   * provider Offering key
   */
  public long providerOfferingKey = 0L;
  /**
   * Fixed serialization ID; the same value is used on other single-ID keys in this package.
   */
  private static final long serialVersionUID = 999795048L;
}
