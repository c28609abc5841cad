package norvora.cpm.sl.entity.struct;

/**
 * This struct is used to read the provider by providerConcernRole ID index.
 */
public final class ProvBGChkProvdrCncrnRoleIDIdx
  extends
    norvora.util.type.struct.Struct<ProvBGChkProvdrCncrnRoleIDIdx> {

  /**
   * The unique ID of the provider.
   */
  public long providerConcernRoleID = 0L;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 999795048L;

}
