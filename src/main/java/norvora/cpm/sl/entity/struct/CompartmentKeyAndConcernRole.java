package norvora.cpm.sl.entity.struct;

/**
 *
 * ConcernRole Compartment key
 */
public final class CompartmentKeyAndConcernRole extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.CompartmentKeyAndConcernRole> {

  // Value members for CompartmentKeyAndConcernRole
  public long providerConcernRoleID = 0L;
  /**
   * Field order is the reverse of CompartmentIndexStruct2, though both hold the same two IDs.
   */
  public long compartmentID = 0L;

  // Serializable
  private static final long serialVersionUID = -1666718318L;

}
