package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the ProviderConcernRoleIDIdx index in the entity
 * ProviderAttendanceTracking.
 * 
 */
public final class ProviderAttendanceTrackingConcernRoleIDIdx extends
  norvora.util.type.struct.Struct<ProviderAttendanceTrackingConcernRoleIDIdx> {

  /**
   * Represents the primary key for the Provider Concern
   * Role record.
   */
  public long providerConcernRoleID;

  /**
   * Default constructor.
   */
  public ProviderAttendanceTrackingConcernRoleIDIdx() {
    super();
    // Zero is the unset value for the index lookup; callers must assign a real ID before querying.
    providerConcernRoleID = 0L;
  }

  /**
   * The value is checked per class, so sharing it with other key structs does not clash.
   */
  private static final long serialVersionUID = 999795048L;
}
