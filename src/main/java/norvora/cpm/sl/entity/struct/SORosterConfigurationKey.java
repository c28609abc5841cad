package norvora.cpm.sl.entity.struct;

/**
 * Struct containing the primary key for the small sized entity.
 * 
 * 
 */
public final class SORosterConfigurationKey extends
  norvora.util.type.struct.Struct<SORosterConfigurationKey> {

  /**
   * The unique identifier of the service roster record.
   * 
   */
  public long soRosterConfigurationID = 0L;

  /**
   * Key for one roster configuration; zero is the unset default.
   */
  private static final long serialVersionUID = 999795048L;

}
