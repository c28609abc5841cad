package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: investigation delivery event and activity.
 */
public final class InvestigationDeliveryEventAndActivityDetails extends Struct<InvestigationDeliveryEventAndActivityDetails> {

  /**
   * No fields here; this ID still fixes the serialized form's version.
   */
  private static final long serialVersionUID = 165777567L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public InvestigationDeliveryEventAndActivityDetails() {
  }

}
