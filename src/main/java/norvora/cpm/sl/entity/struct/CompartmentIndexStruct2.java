package norvora.cpm.sl.entity.struct;

/**
 *
 * Compartment index structure
 */
public final class CompartmentIndexStruct2 extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.CompartmentIndexStruct2> {

  // Value members for CompartmentIndexStruct2
  public long compartmentID = 0L;
  /**
   * Together with compartmentID, both default to zero until set.
   */
  public long providerConcernRoleID = 0L;

  // Serializable
  private static final long serialVersionUID = -1666718318L;

}
