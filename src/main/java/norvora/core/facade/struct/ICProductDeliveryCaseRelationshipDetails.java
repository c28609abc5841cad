package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: IC product delivery case relationship.
 */
public final class ICProductDeliveryCaseRelationshipDetails extends Struct<ICProductDeliveryCaseRelationshipDetails> {

  /**
   * No fields here; this ID still fixes the serialized form's version.
   */
  private static final long serialVersionUID = 31893552L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ICProductDeliveryCaseRelationshipDetails() {
  }

}
