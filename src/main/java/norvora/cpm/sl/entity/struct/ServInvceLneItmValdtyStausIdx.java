package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * The search key structure to search service invoice line items by the
 * validity status of the line item(s).
 *
 *
 */
public final class ServInvceLneItmValdtyStausIdx extends Struct<ServInvceLneItmValdtyStausIdx> {

  /**
   * The validity status of the invoice line item
   */
  public String validityStatus;

  /**
   * Default constructor for the struct.
   */
  public ServInvceLneItmValdtyStausIdx() {
    // validityStatus starts empty and is the only criterion.
    super();
    validityStatus = "";
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = -1726826593L;
}
