package norvora.core.impl;

import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import norvora.core.struct.BatchProcessChunkDtls;
import norvora.core.struct.BatchProcessChunkDtlsList;
import norvora.core.struct.BatchProcessDtls;
import norvora.core.struct.BatchProcessStreamKey;
import norvora.core.struct.BatchProcessingID;
import norvora.core.struct.BatchProcessingIDList;
import norvora.core.struct.BatchProcessingSkippedRecord;
import norvora.core.struct.BatchProcessingSkippedRecordList;
import norvora.core.struct.ChunkMainParameters;
import norvora.util.dataaccess.Store;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.DateTime;

/**
 * Runs chunked batch processes in this program. The main part splits the records into chunks;
 * the chunks wait, per batch process instance, for a stream to process them. Unless the main
 * part is told not to, it processes the chunks itself, in order; a stream started later
 * ({@link #runStream}) processes the chunks still waiting. When the chunks are processed, the
 * main part does its extra processing and sends its report.
 */
public class BatchStreamHelper {

  /** The chunks waiting for a stream, per batch process instance. */
  private static final Map<String, Deque<Chunk>> kWaiting = new HashMap<String, Deque<Chunk>>();

  /** The chunks processed, per batch process instance. */
  private static final Map<String, List<BatchProcessChunkDtls>> kProcessed =
    new HashMap<String, List<BatchProcessChunkDtls>>();

  /** When the batch process started. */
  private DateTime startTime = DateTime.kZeroDateTime;

  /** A chunk: its number, its records and the parameters of its batch process. */
  private static final class Chunk {

    final long chunkID;

    final List<BatchProcessingID> records;

    final Object parameters;

    Chunk(final long chunkID, final List<BatchProcessingID> records, final Object parameters) {

      this.chunkID = chunkID;
      this.records = records;
      this.parameters = parameters;
    }
  }

  /**
   * A helper.
   */
  public BatchStreamHelper() {
  }

  /**
   * Notes now as the start of the batch process.
   */
  public void setStartTime() {

    startTime = DateTime.getCurrentDateTime();
  }

  /**
   * Runs the main part of a chunked batch process: the records are split into chunks of the
   * chunk size; unless the parameters say not to run the stream, the chunks are processed here
   * by the stream; the main part then does its extra processing and reports on the chunks
   * processed and those left waiting.
   *
   * @param instanceID the batch process instance (its name)
   * @param parameters the parameters of the batch process (its key struct)
   * @param main the main part
   * @param records the records to process
   * @param chunkMainParameters the chunk size (zero for one chunk), whether to run the stream
   * here, the first chunk number
   * @param stream the stream part
   * @throws AppException when the processing fails
   * @throws InformationalException when the processing fails, with messages
   */
  public void runChunkMain(final String instanceID, final Object parameters,
    final BatchMain main, final BatchProcessingIDList records,
    final ChunkMainParameters chunkMainParameters, final BatchStream stream)
    throws AppException, InformationalException {

    if (startTime.isZero()) {
      setStartTime();
    }
    final int size = chunkMainParameters.chunkSize > 0 ? chunkMainParameters.chunkSize
      : Math.max(1, records.dtls.size());
    long chunkID = chunkMainParameters.startChunkKey;
    synchronized (kWaiting) {
      kProcessed.remove(instanceID);
      final Deque<Chunk> waiting = kWaiting.computeIfAbsent(instanceID,
        k -> new ArrayDeque<Chunk>());
      for (int from = 0; from < records.dtls.size(); from += size) {
        waiting.addLast(new Chunk(chunkID++, new ArrayList<BatchProcessingID>(records.dtls
          .subList(from, Math.min(records.dtls.size(), from + size))), parameters));
      }
    }
    // The main runs as a stream unless told not to; told not to, it still takes the chunks no
    // stream has taken when it is to process unprocessed chunks.
    if (!chunkMainParameters.dontRunStream || chunkMainParameters.processUnProcessedChunks) {
      processWaiting(instanceID, stream);
    }
    final BatchProcessStreamKey streamKey = new BatchProcessStreamKey();
    streamKey.instanceID = instanceID;
    main.doExtraProcessing(streamKey, null);

    final BatchProcessDtls batchProcessDtls = new BatchProcessDtls();
    batchProcessDtls.startDateTime = startTime;
    final BatchProcessChunkDtlsList processed = new BatchProcessChunkDtlsList();
    final BatchProcessChunkDtlsList unprocessed = new BatchProcessChunkDtlsList();
    synchronized (kWaiting) {
      final List<BatchProcessChunkDtls> done = kProcessed.remove(instanceID);
      if (done != null) {
        processed.dtls.addAll(done);
      }
      // The chunks not taken stay waiting for a stream started later.
      final Deque<Chunk> waiting = kWaiting.get(instanceID);
      if (waiting != null) {
        for (final Chunk chunk : waiting) {
          final BatchProcessChunkDtls chunkDtls = new BatchProcessChunkDtls();
          chunkDtls.chunkID = chunk.chunkID;
          unprocessed.dtls.addRef(chunkDtls);
        }
      }
    }
    main.sendBatchReport(instanceID, batchProcessDtls, processed, unprocessed);
  }

  /**
   * Runs a stream of a batch process: it processes the chunks of the instance that are
   * waiting, until there are none.
   *
   * @param batchProcessStreamKey the batch process instance
   * @param stream the stream part
   * @throws AppException when the processing fails
   * @throws InformationalException when the processing fails, with messages
   */
  public void runStream(final BatchProcessStreamKey batchProcessStreamKey,
    final BatchStream stream) throws AppException, InformationalException {

    processWaiting(batchProcessStreamKey.instanceID, stream);
  }

  /**
   * Processes one record. A record whose processing fails is skipped: its work is undone, its
   * messages are cleared, and it is given back as skipped with the failure's message, so that
   * the other records of the chunk are processed.
   */
  private static BatchProcessingSkippedRecord processRecord(final BatchStream stream,
    final BatchProcessingID record, final Object parameters)
    throws AppException, InformationalException {

    final Savepoint savepoint;
    try {
      savepoint = Store.getConnection().setSavepoint();
    } catch (final SQLException e) {
      throw new IllegalStateException("Cannot mark the work of record " + record.recordID, e);
    }
    try {
      return stream.processRecord(record, parameters);
    } catch (final InformationalException | RuntimeException e) {
      try {
        Store.rollback(savepoint);
      } catch (final SQLException rollbackFailure) {
        throw new IllegalStateException("Cannot undo the work of record " + record.recordID,
          rollbackFailure);
      }
      TransactionInfo.setInformationalManager();
      final BatchProcessingSkippedRecord skippedRecord = new BatchProcessingSkippedRecord();
      skippedRecord.recordID = record.recordID;
      skippedRecord.errorMessage = String.valueOf(e.getMessage());
      return skippedRecord;
    }
  }

  /** Processes the waiting chunks of an instance. */
  private static void processWaiting(final String instanceID, final BatchStream stream)
    throws AppException, InformationalException {

    while (true) {
      final Chunk chunk;
      synchronized (kWaiting) {
        final Deque<Chunk> waiting = kWaiting.get(instanceID);
        chunk = waiting == null ? null : waiting.pollFirst();
      }
      if (chunk == null) {
        return;
      }
      final BatchProcessingSkippedRecordList skipped = new BatchProcessingSkippedRecordList();
      for (final BatchProcessingID record : chunk.records) {
        final BatchProcessingSkippedRecord skippedRecord = processRecord(stream, record,
          chunk.parameters);
        if (skippedRecord != null) {
          skipped.dtls.addRef(skippedRecord);
        }
      }
      if (!skipped.dtls.isEmpty()) {
        stream.processSkippedCases(skipped);
      }
      final BatchProcessChunkDtls chunkDtls = new BatchProcessChunkDtls();
      chunkDtls.chunkID = chunk.chunkID;
      chunkDtls.resultSummary = stream.getChunkResult(skipped.dtls.size());
      synchronized (kWaiting) {
        kProcessed.computeIfAbsent(instanceID, k -> new ArrayList<BatchProcessChunkDtls>())
          .add(chunkDtls);
      }
    }
  }
}
