package norvora.cpm.sl.entity.struct;

/**
 * This struct is used to read the provider placement evaluation by the placementID index.
 */
public final class ProvderPlacmntEvdPlacmntIDIdx
  extends
    norvora.util.type.struct.Struct<ProvderPlacmntEvdPlacmntIDIdx> {

  /**
   * This represents the unique placementID set by the system for the placement.
   */
  public long placementID = 0L;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 999795048L;

}
