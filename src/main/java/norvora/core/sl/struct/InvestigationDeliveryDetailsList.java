package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of investigation delivery details records.
 */
public final class InvestigationDeliveryDetailsList extends Struct<InvestigationDeliveryDetailsList> {

  /**
   * Java serialization checks this value; changing it breaks reading streams written earlier.
   */
  private static final long serialVersionUID = 2139279944L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public InvestigationDeliveryDetailsList() {
  }

}
