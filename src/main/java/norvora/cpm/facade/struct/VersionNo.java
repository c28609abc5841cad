/*
 * Carries a single integer version number, which the constructor sets to zero until a caller
 * assigns one.
 */
package norvora.cpm.facade.struct;

/**
 * Version number.
 */
public final class
  VersionNo extends norvora.util.type.struct.Struct<VersionNo> {

  /** version number */
  public int versionNo;

  public VersionNo () {
    super ();
    this.versionNo = 0;
  }

  private static final long serialVersionUID = 340908721L;

} // class VersionNo
