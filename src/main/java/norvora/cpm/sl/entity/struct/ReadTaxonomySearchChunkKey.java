/*
 * Holds a single long chunkKey, which is zero until a caller assigns a value.
 */
package norvora.cpm.sl.entity.struct;

public final class ReadTaxonomySearchChunkKey
  extends
    norvora.util.type.struct.Struct<ReadTaxonomySearchChunkKey> {

  public ReadTaxonomySearchChunkKey() {

    chunkKey = 0L;
  }

  public long chunkKey;

  private static final long serialVersionUID = 999795048L;

}
