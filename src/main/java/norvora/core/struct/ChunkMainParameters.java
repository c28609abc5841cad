package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: chunk main parameters.
 */
public final class ChunkMainParameters extends Struct<ChunkMainParameters> {

  /**
   * The chunk size.
   */
  public int chunkSize;

  /**
   * Whether dont run stream applies.
   */
  public boolean dontRunStream;

  /**
   * Whether process un processed chunks applies.
   */
  public boolean processUnProcessedChunks;

  /**
   * The start chunk key.
   */
  public int startChunkKey;

  /**
   * The un processed chunk read wait.
   */
  public int unProcessedChunkReadWait;

  private static final long serialVersionUID = 900260689L;

  /**
   * No field is left unset: numbers at zero and indicators false.
   */
  public ChunkMainParameters() {

    // Every int setting starts at zero, including chunkSize, startChunkKey and
    // unProcessedChunkReadWait.
    chunkSize = 0;
    // Both boolean options start false until set.
    dontRunStream = false;
    processUnProcessedChunks = false;
    startChunkKey = 0;
    unProcessedChunkReadWait = 0;
  }

}
