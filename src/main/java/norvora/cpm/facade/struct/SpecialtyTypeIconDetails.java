/*
 * Describes a specialty type icon by identifier, specialty, name, version and resource identifier.
 * It holds both the icon blob and a newIcon blob, each starting as Blob.kEmptyBlob.
 */
package norvora.cpm.facade.struct;

public final class SpecialtyTypeIconDetails extends
  norvora.util.type.struct.Struct<SpecialtyTypeIconDetails> {
  public long specialtyTypeIconID = 0L;

  public String specialty = "";

  public String iconName = "";

  public norvora.util.type.Blob icon = norvora.util.type.Blob.kEmptyBlob;

  public int versionNo = 0;

  public long resourceID = 0L;

  public norvora.util.type.Blob newIcon = norvora.util.type.Blob.kEmptyBlob;

  private static final long serialVersionUID = 692762859L;

}
