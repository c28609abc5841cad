package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the List for the entity ProviderAttendanceTracking.
 */
public final class ProviderAttendanceTrackingDtlsList extends
  norvora.util.type.struct.Struct<ProviderAttendanceTrackingDtlsList> {
  /** List of <code>ProviderAttendanceTrackingDtls</code>. */
  public final norvora.util.type.ValueList<ProviderAttendanceTrackingDtls> dtls = new norvora.util.type.ValueList<ProviderAttendanceTrackingDtls>(
    ProviderAttendanceTrackingDtls.class);

  /** Default constructor. */
  public ProviderAttendanceTrackingDtlsList() {
    // The dtls list is final and created at declaration, so it is never null and starts empty.
    super();
  }

  /**
   * Changing this breaks deserialization of previously serialized lists.
   */
  private static final long serialVersionUID = -1734562309L;
}
