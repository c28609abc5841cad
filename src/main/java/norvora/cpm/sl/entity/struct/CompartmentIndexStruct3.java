package norvora.cpm.sl.entity.struct;

/**
 *
 * Compartment index structure
 */
public final class CompartmentIndexStruct3 extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.CompartmentIndexStruct3> {

  // Value members for CompartmentIndexStruct3
  public long providerConcernRoleID = 0L;

  // Serializable
  private static final long serialVersionUID = 999795048L;

}
