package norvora.cpm.sl.impl;

import com.google.inject.Inject;

import norvora.codetable.BATCHPROCESSNAME;
import norvora.core.impl.BatchStreamHelper;
import norvora.core.impl.NorvoraBatch;
import norvora.core.impl.EnvVars;
import norvora.core.impl.SecurityImplementationFactory;
import norvora.core.struct.BatchProcessChunkDtls;
import norvora.core.struct.BatchProcessChunkDtlsList;
import norvora.core.struct.BatchProcessDtls;
import norvora.core.struct.BatchProcessingID;
import norvora.core.struct.BatchProcessingIDList;
import norvora.core.struct.ChunkMainParameters;
import norvora.cpm.sl.fact.IssuePaperRostersStreamFactory;
import norvora.cpm.sl.struct.IssuePaperRostersChunkResult;
import norvora.cpm.sl.struct.IssuePaperRostersKey;
import norvora.message.PROCESSROSTERSBATCH;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;
import norvora.util.resources.ProgramLocale;
import norvora.util.type.Date;

import java.util.Set;
import java.util.StringTokenizer;

/**
 * Batch process to generate the paper rosters for service offerings at the
 * end of the validity date.
 */
public abstract class IssuePaperRosters extends norvora.cpm.sl.base.IssuePaperRosters {

  /**
   * The first value to generate when creating new keys.
   */
  protected static final int kFirstKeyValue = 1;

  /**
   * The chunk size to use.
   */
  protected static int kChunkSize;

  /**
   * Flag whether or not to run the service offering stream.
   */
  protected static final boolean kDontRunStream;

  /**
   * The wait period in msecs between successive reads of the list of
   * chunk keys to process: there will be no wait if the list contains
   * some keys; the wait occurs if the list is empty.
   */
  protected static int kChunkKeyReadWait;

  /**
   * The wait period in msecs between successive reads of the unprocessed
   * chunk details list: iff this wait is exceeded and the unprocessed
   * chunk list is not empty and at least one chunk has completed processing
   * _successfully_ then the unprocessed chunk list will be reprocessed
   * iff {@link #kProcessUnProcessedChunks} is <code>true</code>.
   */
  protected static int kUnProcessedChunkReadWait;

  /**
   * Value to use when deciding whether or not to process unprocessed
   * chunks. If <code>false</code> then they will not be processed; if they
   * are processed the unprocessed chunks list might <em>not</em> get
   * cleared properly.
   */
  protected static final boolean kProcessUnProcessedChunks;

  /**
   * Service offering DAO.
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  static {

    // Initialise the chunk size.
    String chunkSize = Configuration
      .getProperty(EnvVars.ENV_ISSUE_PAPER_ROSTERS_CHUNK_SIZE);

    // An absent property falls back to 25 records per chunk; a value that is present but not an
    // integer makes Integer.parseInt throw NumberFormatException, which fails class initialisation
    // rather than falling back.
    if (null == chunkSize) {
      kChunkSize = 25;
    } else {
      // No range check is made, so zero or a negative chunk size reaches runChunkMain unchanged.
      kChunkSize = Integer.parseInt(chunkSize);
    }

    // Initialise the flag for reading a stream
    kDontRunStream = Configuration
      .getBooleanProperty(EnvVars.ENV_ISSUE_PAPER_ROSTERS_DONT_RUN_STREAM);

    // Get the wait interval between reading chunk keys
    String chunkKeyReadWait = Configuration.getProperty(
      EnvVars.ENV_ISSUE_PAPER_ROSTERS_CHUNK_KEY_WAIT_INTERVAL);

    // An absent property means a one second wait; a non-integer value fails class initialisation
    // the same way as the chunk size.
    if (null == chunkKeyReadWait) {
      kChunkKeyReadWait = 1000;
    } else {
      // This value is read but never copied into ChunkMainParameters in process, so only the
      // unprocessed-chunk wait is passed on.
      kChunkKeyReadWait = Integer.parseInt(chunkKeyReadWait);
    }

    // Get the wait interval between reading unprocessed chunks
    String unProcessedChunkReadWait = Configuration.getProperty(
      EnvVars.ENV_ISSUE_PAPER_ROSTERS_UNPROCESSED_CHUNK_WAIT_INTERVAL);

    // An absent property means a one second wait between reads of the unprocessed chunk list.
    if (null == unProcessedChunkReadWait) {
      kUnProcessedChunkReadWait = 1000;
    } else {
      kUnProcessedChunkReadWait = Integer.parseInt(unProcessedChunkReadWait);
    }

    // Get the flag as to whether to process unprocessed chunks.
    kProcessUnProcessedChunks = Configuration.getBooleanProperty(
      EnvVars.ENV_ISSUE_PAPER_ROSTERS_PROCESS_UNPROCESSED_CHUNKS);
  }

  /**
   * <code>Constructor</code>
   */
  protected IssuePaperRosters() {

    // Members are injected here, not by constructing through Guice, so serviceOfferingDAO is only
    // set once this line has run; process depends on it.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Utility method to convert a chunk result string into its constituents.
   *
   * @param resultString
   *          The result string prepared by the stream's getChunkResult
   *
   * @return A {@link IssuePaperRostersChunkResult} structure containing the
   *         returned statistics.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Override
  public IssuePaperRostersChunkResult decodeProcessChunkResult(
    final String resultString) throws AppException, InformationalException {

    // Tokens are split on whitespace, so the tab separated string from getChunkResult parses as
    // processed, skipped and rosters generated, in that order.
    IssuePaperRostersChunkResult issuePaperRostersChunkResult = new IssuePaperRostersChunkResult();
    StringTokenizer st = new StringTokenizer(resultString);

    // The position counter decides which field a token fills; fewer than three tokens leave the
    // remaining counts at their defaults, and an empty string gives a result with nothing set.
    int elementNumber = 0;

    while (st.hasMoreTokens()) {

      // Every branch consumes exactly one token, keeping the position counter in step with the
      // tokenizer.
      switch (++elementNumber) {

        case 1:
          issuePaperRostersChunkResult.soProcessed = Integer.parseInt(st
            .nextToken());
          break;

        case 2:
          issuePaperRostersChunkResult.soSkippedCount = Integer.parseInt(st
            .nextToken());
          break;

        case 3:
          issuePaperRostersChunkResult.paperRostersGenerated = Integer
            .parseInt(st.nextToken());
          break;

        // A fourth or later token is consumed and dropped so the loop still ends.
        default:

          // read any further tokens and discard
          st.nextToken();
      }
    }

    return issuePaperRostersChunkResult;
  }

  /**
   * Collects the active service offerings ending on the batch processing
   * date (the current date if none is given) and processes them in chunks.
   *
   * @param issuePaperRostersKey
   *          The input parameters of the batch.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Override
  public void process(final IssuePaperRostersKey issuePaperRostersKey)
    throws AppException, InformationalException {

    // Instantiate a BatchStreamHelper
    BatchStreamHelper batchStreamHelper = new BatchStreamHelper();

    // Instantiate the input and output parameter objects
    BatchProcessingIDList batchProcessingIDList = new BatchProcessingIDList();
    ChunkMainParameters chunkMainParameters = new ChunkMainParameters();

    // A zero date stands for "not given", and the current date is written back into the key, so
    // every stream sees the same date through that key.
    if (issuePaperRostersKey.batchProcessingDate.isZero()) {
      issuePaperRostersKey.batchProcessingDate = Date.getCurrentDate();
    }

    // Only offerings returned for this date become records; an empty set still runs the chunking
    // with an empty ID list.
    Set<ServiceOffering> serviceOfferings = serviceOfferingDAO
      .getActiveServiceOfferingsByEndDate(issuePaperRostersKey.batchProcessingDate);

    for (ServiceOffering serviceoffering : serviceOfferings) {
      BatchProcessingID batchProcessingID = new BatchProcessingID();
      // The cast assumes getID returns a Long; any other type throws ClassCastException before
      // chunking starts.
      batchProcessingID.recordID = (Long) serviceoffering.getID();
      batchProcessingIDList.dtls.addRef(batchProcessingID);
    }
    // Instantiate the business object and wrappers.
    norvora.cpm.sl.intf.IssuePaperRostersStream issuePaperRostersStreamObj = IssuePaperRostersStreamFactory
      .newInstance();

    IssuePaperRostersWrapper issuePaperRostersWrapper = new IssuePaperRostersWrapper(
      this);

    IssuePaperRostersStreamWrapper issuePaperRostersStreamWrapper = new IssuePaperRostersStreamWrapper(
      issuePaperRostersStreamObj);

    // Register the security information
    SecurityImplementationFactory.register();

    // Set the chunk start time
    batchStreamHelper.setStartTime();

    // Set up the chunking parameters:
    chunkMainParameters.chunkSize = IssuePaperRosters.kChunkSize;
    // Both flags come from getBooleanProperty, so they are fixed for the life of the class.
    chunkMainParameters.dontRunStream = IssuePaperRosters.kDontRunStream;
    chunkMainParameters.processUnProcessedChunks = IssuePaperRosters.kProcessUnProcessedChunks;

    // Chunk keys are numbered from 1.
    chunkMainParameters.startChunkKey = kFirstKeyValue;
    chunkMainParameters.unProcessedChunkReadWait = IssuePaperRosters.kUnProcessedChunkReadWait;

    // Perform the chunking
    batchStreamHelper.runChunkMain(BATCHPROCESSNAME.ISSUE_PAPER_ROSTER,
      issuePaperRostersKey,
      issuePaperRostersWrapper,
      batchProcessingIDList,
      chunkMainParameters,
      issuePaperRostersStreamWrapper);
  }

  /**
   * Send any reporting results from within dtls and exit.
   *
   * @param instanceID
   *          Usual details
   * @param batchProcessDtls
   *          Usual details and container for the main parameters
   * @param processedBatchProcessChunkDtlsList
   *          Usual details for processed chunks
   * @param unprocessedBatchProcessChunkDtlsList
   *          Usual details for unprocessed chunks
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Override
  public void sendBatchReport(final String instanceID,
    final BatchProcessDtls batchProcessDtls,
    final BatchProcessChunkDtlsList processedBatchProcessChunkDtlsList,
    final BatchProcessChunkDtlsList unprocessedBatchProcessChunkDtlsList)
    throws AppException, InformationalException {

    // The totals are long so the sum over many chunks does not overflow int.
    long totalNumberOfServiceOfferingsProcessed = 0;
    long totalNumberOfServiceOfferingsSkipped = 0;
    long totalNumberOfPaperRostersGenerated = 0;
    long totalNumberOfUnprocessedChunks = unprocessedBatchProcessChunkDtlsList.dtls
      .size();
    NorvoraBatch norvoraBatchObj = new NorvoraBatch();
    int kEmailMessageBufSize = 512; // Default buffer size plus some
    StringBuffer emailMessage = new StringBuffer(kEmailMessageBufSize);

    // Build up the cumulative statistics.
    for (BatchProcessChunkDtls batchProcessChunkDtls : processedBatchProcessChunkDtlsList.dtls
      .items()) {

      IssuePaperRostersChunkResult issuePaperRostersChunkResult = decodeProcessChunkResult(
        batchProcessChunkDtls.resultSummary);

      totalNumberOfServiceOfferingsProcessed += issuePaperRostersChunkResult.soProcessed;
      totalNumberOfServiceOfferingsSkipped += issuePaperRostersChunkResult.soSkippedCount;
      totalNumberOfPaperRostersGenerated += issuePaperRostersChunkResult.paperRostersGenerated;

    }

    // Report the unprocessed chunks: these will need to be manually
    // checked.
    if (totalNumberOfUnprocessedChunks > 0) {

      // Each unprocessed chunk is reported as a whole, estimated as chunk size records; for
      // example 3 unprocessed chunks of 25 give 3 and 75 as the arguments.
      AppException errChunksSkippedText = new AppException(
        PROCESSROSTERSBATCH.ERR_ISSUE_PAPER_ROSTERS_CHUNKS_SKIPPED);

      // The first argument is the count of chunks, the second the estimated record count.
      errChunksSkippedText.arg(totalNumberOfUnprocessedChunks);
      errChunksSkippedText
        .arg(totalNumberOfUnprocessedChunks * kChunkSize);

      emailMessage.append("\n").append(errChunksSkippedText
        .getMessage(ProgramLocale.getDefaultServerLocale())).append("\n");
    }

    // The collected statistics.
    AppException infTotalCasesText = new AppException(
      PROCESSROSTERSBATCH.INF_SERVICE_OFFERING_RECORDS_PROCESSED);

    infTotalCasesText.arg(totalNumberOfServiceOfferingsProcessed);

    // Create the report in the mail box.
    emailMessage.append("\n").append(infTotalCasesText
      .getMessage(ProgramLocale.getDefaultServerLocale())).append("\n");

    // The skipped line only appears when at least one record was skipped, while the processed and
    // rosters lines always appear, even when zero.
    if (totalNumberOfServiceOfferingsSkipped > 0) {
      AppException infTotalSkippedCasesText = new AppException(
        PROCESSROSTERSBATCH.INF_SERVICE_OFFERING_RECORDS_SKIPPED);

      infTotalSkippedCasesText.arg(totalNumberOfServiceOfferingsSkipped);

      emailMessage.append("\n").append(infTotalSkippedCasesText
        .getMessage(ProgramLocale.getDefaultServerLocale())).append("\n");
    }

    // Add the totals for paper rosters.
    AppException infTotalILIText = new AppException(
      PROCESSROSTERSBATCH.INF_PAPER_ROSTER_RECORDS_CREATED);

    infTotalILIText.arg(totalNumberOfPaperRostersGenerated);

    // Create the report in the mail box.
    emailMessage.append("\n").append(infTotalILIText
      .getMessage(ProgramLocale.getDefaultServerLocale())).append("\n");

    norvoraBatchObj.emailMessage = emailMessage.toString();

    // Set up the email subject and the output files
    norvoraBatchObj.setEmailSubject(PROCESSROSTERSBATCH.INF_ISSUE_PAPER_ROSTERS_SUB);
    norvoraBatchObj.outputFileID = PROCESSROSTERSBATCH.INF_ISSUE_PAPER_ROSTERS
      .getMessageText(ProgramLocale.getDefaultServerLocale());

    // The batch start time is taken from the stored process details, not the report time, so the
    // duration covers the whole run.
    norvoraBatchObj.setStartTime(batchProcessDtls.startDateTime);
    norvoraBatchObj.setEndTime();
    norvoraBatchObj.sendEmail();
  }

}
