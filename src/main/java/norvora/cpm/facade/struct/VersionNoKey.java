package norvora.cpm.facade.struct;

/**
 * Version no key.
 */
public final class
  VersionNoKey extends norvora.util.type.struct.Struct<VersionNoKey> {

  /** version number */
  public int versionNo;

  /**
   * This struct has the same single field and the same serialVersionUID as VersionNo; it starts at
   * zero.
   */
  public VersionNoKey () {
    super ();
    this.versionNo = 0;
  }

  private static final long serialVersionUID = 340908721L;

} // class VersionNoKey
