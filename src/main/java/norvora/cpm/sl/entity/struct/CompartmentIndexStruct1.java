package norvora.cpm.sl.entity.struct;

/**
 *
 * Compartment index structure
 */
public final class CompartmentIndexStruct1 extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.CompartmentIndexStruct1> {

  // Value members for CompartmentIndexStruct1
  public long parentCompartmentID = 0L;

  // Serializable
  private static final long serialVersionUID = 999795048L;

}
