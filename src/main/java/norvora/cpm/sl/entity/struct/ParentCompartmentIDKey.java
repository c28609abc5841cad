package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key structure to read the Compartment entity using the parentCompartmentID
 * attribute.
 */
public final class ParentCompartmentIDKey extends Struct<ParentCompartmentIDKey> {

  /** The parent compartment ID */
  public long parentCompartmentID;

  /**
   * Selects child compartments by their parent ID.
   */
  public ParentCompartmentIDKey() {

    parentCompartmentID = 0L;
  }
  
  private static final long serialVersionUID = 999795048L;

}
