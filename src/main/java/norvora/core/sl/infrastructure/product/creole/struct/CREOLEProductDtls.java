package norvora.core.sl.infrastructure.product.creole.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of the rules of a product.
 */
public final class CREOLEProductDtls extends Struct<CREOLEProductDtls> {

  /**
   * The product ID.
   */
  public long productID;

  /**
   * The name.
   */
  public String name;

  /**
   * The rule set ID.
   */
  public String ruleSetID;

  /**
   * The version no.
   */
  public int versionNo;

  /**
   * A fixed serial version. Keep it as long as the serialized form of the fields stays compatible.
   */
  private static final long serialVersionUID = -1799959636L;

  /**
   * No field is left unset: numbers at zero, strings empty.
   */
  public CREOLEProductDtls() {

    productID = 0L;
    name = "";
    ruleSetID = "";
    versionNo = 0;
  }

}
