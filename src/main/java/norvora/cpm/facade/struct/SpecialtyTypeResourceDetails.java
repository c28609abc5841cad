/*
 * Holds one icon resource: a resource identifier, a locale, an icon name, and an icon blob
 * starting as Blob.kEmptyBlob.
 */
package norvora.cpm.facade.struct;

public final class SpecialtyTypeResourceDetails extends
  norvora.util.type.struct.Struct<SpecialtyTypeResourceDetails> {
  public long resourceID = 0L;

  public norvora.util.type.Blob icon = norvora.util.type.Blob.kEmptyBlob;

  public String locale = "";

  public String iconName = "";

  private static final long serialVersionUID = 1654678924L;

}
