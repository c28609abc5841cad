/*
 * Identifies one specialty type icon by its numeric identifier alone.
 */
package norvora.cpm.facade.struct;

public final class SpecialtyTypeIconIDKey extends
  norvora.util.type.struct.Struct<SpecialtyTypeIconIDKey> {
  public long specialtyTypeIconID = 0L;

  private static final long serialVersionUID = 999795048L;

}
