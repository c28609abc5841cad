package norvora.cpm.sl.entity.struct;

/**
 * struct for support of Placement.PlacmntByCaseParttypeIndexStruct1
 */
public final class PlacementIndexStruct1
  extends norvora.util.type.struct.Struct<PlacementIndexStruct1> {

  /**
   * Case participant role.
   */
  public long caseParticipantRoleID = 0L;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 999795048L;

}
