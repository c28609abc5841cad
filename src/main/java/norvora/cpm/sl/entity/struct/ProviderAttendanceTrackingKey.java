package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the key fields of the entity
 * ProviderAttendanceTracking.
 */
public final class ProviderAttendanceTrackingKey extends
  norvora.util.type.struct.Struct<ProviderAttendanceTrackingKey> {

  /**
   * This attribute represents the unique identifier of
   * a <code>ProviderAttendanceTrackingDtls</code>.
   */
  public long providerAttendanceTrackingID;

  /**
   * Default constructor.
   */
  public ProviderAttendanceTrackingKey() {
    super();
    // Zero is the unset default; the key must be filled before any lookup by it.
    providerAttendanceTrackingID = 0L;
  }

  /**
   * Checked per class, so matching the value used by other key structs does not clash.
   */
  private static final long serialVersionUID = 999795048L;
}
