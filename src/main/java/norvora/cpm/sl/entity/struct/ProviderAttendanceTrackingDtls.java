package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the details of the entity ProviderAttendanceTracking,
 */
public final class ProviderAttendanceTrackingDtls extends
  norvora.util.type.struct.Struct<ProviderAttendanceTrackingDtls> {

  /**
   * This attribute represents the unique identifier of
   * a <code>ProviderAttendanceTrackingDtls</code>.
   */
  public long providerAttendanceTrackingID;

  /**
   * Represents the primary key for the Provider Concern
   * Role record.
   */
  public long providerConcernRoleID;

  /**
   * Indicates whether a paper roster is required for the provider.
   */
  public boolean paperRosterRequiredind;

  /** Version Number. */
  public int versionNo;

  /** Default constructor. */
  public ProviderAttendanceTrackingDtls() {
    super();
    providerAttendanceTrackingID = 0L;
    providerConcernRoleID = 0L;
    // Boolean.FALSE auto-unboxes into the primitive field, so this is plain false.
    paperRosterRequiredind = Boolean.FALSE;
    // Starts at zero; the stored version number is carried in this field.
    versionNo = 0;
  }

  /**
   * Changing this breaks deserialization of instances written with the current value.
   */
  private static final long serialVersionUID = 16927714L;
}
