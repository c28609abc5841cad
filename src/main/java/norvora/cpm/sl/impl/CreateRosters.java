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
import norvora.cpm.sl.fact.CreateRostersStreamFactory;
import norvora.cpm.sl.struct.CreateRostersKey;
import norvora.cpm.sl.struct.CreateRostersProcessChunkResult;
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
 * The CreateRosters process automatically creates rosters for the service
 * offerings that are active on the batch processing date.
 */
public abstract class CreateRosters extends norvora.cpm.sl.base.CreateRosters {

  /**
   * The start value of the chunk key for the first chunk.
   */
  protected static final int kFirstKeyValue = 1;

  /**
   * The maximum number of service offering records per chunk.
   */
  protected static int kChunkSize;

  /** When false will call getChunkKeys, process chunk keys and call processChunk */
  protected static final boolean kDontRunStream;

  /** Time to sleep between reads when waiting for a chunk key */
  protected static int kChunkKeyReadWait;

  /**
   * Time to sleep between reads when waiting for unprocessed chunks.
   */
  protected static int kUnProcessedChunkReadWait;

  /** Process previously unprocessed chunks */
  protected static final boolean kProcessUnProcessedChunks;

  static {
    // Retrieve values from the configuration, using defaults where not set
    String chunkSize = Configuration.getProperty(EnvVars.ENV_CREATE_ROSTERS_CHUNK_SIZE);

    // A missing property falls back to 25 records per chunk; a value that is not an integer makes
    // Integer.parseInt throw while the class is initialising, so the class cannot load.
    if (null == chunkSize) {
      kChunkSize = 25;
    } else {
      kChunkSize = Integer.parseInt(chunkSize);
    }
    // The boolean settings are read only once, when the class loads, so a configuration change
    // takes effect only after a reload.
    kDontRunStream = Configuration.getBooleanProperty(EnvVars.ENV_CREATE_ROSTERS_DONT_RUN_STREAM);

    String chunkKeyReadWait = Configuration.getProperty(EnvVars.ENV_CREATE_ROSTERS_CHUNK_KEY_WAIT_INTERVAL);

    // The wait interval defaults to 1000 when the property is unset and is read only here, in the
    // static block.
    if (null == chunkKeyReadWait) {
      kChunkKeyReadWait = 1000;
    } else {
      kChunkKeyReadWait = Integer.parseInt(chunkKeyReadWait);
    }
    String unProcessedChunkReadWait = Configuration.getProperty(EnvVars.ENV_CREATE_ROSTERS_UNPROCESSED_CHUNK_WAIT_INTERVAL);

    // This uses the same 1000 default and the same parse rule as the chunk key wait.
    if (null == unProcessedChunkReadWait) {
      kUnProcessedChunkReadWait = 1000;
    } else {
      kUnProcessedChunkReadWait = Integer.parseInt(unProcessedChunkReadWait);
    }
    kProcessUnProcessedChunks = Configuration.getBooleanProperty(EnvVars.ENV_CREATE_ROSTERS_PROCESS_UNPROCESSED_CHUNKS);
  }


  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Members are injected by hand from the static injector, so serviceOfferingDAO is null until
   * this constructor has run.
   */
  protected CreateRosters() {

    // Inject dependency from the static injector
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Pulls apart the chunk result string passed into a data structure
   * representation which hides implementation details of the result string.
   *
   * @param resultString The chunk result string to process.
   *
   * @return The chunk result string converted in a data structure
   *
   */
  @Override
  public CreateRostersProcessChunkResult
    decodeProcessChunkResult(String resultString)
    throws AppException, InformationalException {

    // An empty or null-free string without tokens leaves every count at the structure's initial
    // values.
    CreateRostersProcessChunkResult createRostersProcessChunkResult = new CreateRostersProcessChunkResult();
    StringTokenizer st = new StringTokenizer(resultString);
    int elementNumber = 0;

    // The tokens are split on whitespace, which includes the tab that the stream writes; for
    // example "4\t1\t9" gives processed 4, skipped 1 and rosters 9.
    while (st.hasMoreTokens()) {

      // Only the first three tokens are used, in a fixed order, so this order has to match the
      // order in which CreateRostersStream.getChunkResult appends them.
      switch (++elementNumber) {

        case 1:
          createRostersProcessChunkResult.soProcessCount = Integer.parseInt
            (st.nextToken());
          break;
        case 2:
          createRostersProcessChunkResult.soSkippedCount = Integer.parseInt
            (st.nextToken());
          break;
        case 3:
          createRostersProcessChunkResult.rostersProcessCount = Integer.parseInt(st.nextToken());
          break;
        // Any extra tokens are consumed and ignored so that the loop still ends.
        default:
          st.nextToken();
      }
    }

    return createRostersProcessChunkResult;
  }

  /**
   * Process records in the batch job.
   *
   * @param createRostersKey The batch parameters, including the processing date.
   *
   */
  @Override
  public void process(CreateRostersKey createRostersKey)
    throws AppException, InformationalException {

    // Create the helper for code point that is helping us with the common
    // behaviour

    BatchStreamHelper batchStreamHelper = new BatchStreamHelper();

    BatchProcessingIDList batchProcessingIDList = new BatchProcessingIDList();

    ChunkMainParameters chunkMainParameters = new ChunkMainParameters();
    // Default the batch processing date to the current date if none was given
    if (createRostersKey.batchProcessingDate.isZero()) {

      // A zero date is replaced in the key itself, so the streams that receive this key use the
      // same date.
      createRostersKey.batchProcessingDate = Date.getCurrentDate();
    }
    // Get active service offerings
    Set<ServiceOffering> serviceOfferings=serviceOfferingDAO.getActiveServiceOfferingsByEndDate(createRostersKey.batchProcessingDate);
    //create batchProcessingIDList as input to streamHelper
    for (ServiceOffering serviceoffering : serviceOfferings) {
      BatchProcessingID batchProcessingID = new BatchProcessingID();

      // Each active service offering becomes one record ID, and runChunkMain groups these IDs into
      // chunks of kChunkSize.
      batchProcessingID.recordID = (long) serviceoffering.getID();
      batchProcessingIDList.dtls.addRef(batchProcessingID);
    }

    norvora.cpm.sl.intf.CreateRostersStream createRostersStreamObj = CreateRostersStreamFactory.
      newInstance();

    CreateRostersWrapper createRostersWrapper = new CreateRostersWrapper(this);
    CreateRostersStreamWrapper createRostersStreamWrapper = new CreateRostersStreamWrapper(createRostersStreamObj);

    // The security implementation is registered before the batch helper starts any work.
    SecurityImplementationFactory.register();

    batchStreamHelper.setStartTime();

    // Put the parameters for running a batch process via chunking main into
    // the chunk main parameters structure
    chunkMainParameters.chunkSize = kChunkSize;
    // kChunkKeyReadWait is loaded but never passed in here; only the unprocessed-chunk wait is
    // set.
    chunkMainParameters.dontRunStream = kDontRunStream;
    chunkMainParameters.processUnProcessedChunks =
      kProcessUnProcessedChunks;
    // Chunk keys start at kFirstKeyValue, which is 1.
    chunkMainParameters.startChunkKey = kFirstKeyValue;
    chunkMainParameters.unProcessedChunkReadWait =
      kUnProcessedChunkReadWait;

    // Invoke the runChunkMain code point to do the main batch work on the
    // chunks of service offering IDs.
    batchStreamHelper.runChunkMain(BATCHPROCESSNAME.CREATE_ROSTERS,
      createRostersKey, createRostersWrapper, batchProcessingIDList,
      chunkMainParameters, createRostersStreamWrapper);
  }

  /**
   * Send a report to the batch job's owner.
   *
   *  @param instanceID Unique ID of the batch job.
   *  @param batchProcessDtls Batch processing details.
   *  @param processedBatchProcessChunkDtlsList Chunks that have already been processed.
   *  @param unprocessedBatchProcessChunkDtlsList Chunks that have not yet been processed.
   */
  @Override
  public void sendBatchReport(String instanceID,
    BatchProcessDtls batchProcessDtls,
    BatchProcessChunkDtlsList processedBatchProcessChunkDtlsList,
    BatchProcessChunkDtlsList unprocessedBatchProcessChunkDtlsList)
    throws AppException, InformationalException {

    /*
    |---------------------------------------------------
    | The details we want to total up are
    |
    |---------------------------------------------------
    */

    long totalNumberOfServiceOfferingsProcessed = 0l;
    long totalNumberOfServiceOfferingsSkipped = 0l;
    long totalNumberOfRostersCreated = 0l;
    // Each unprocessed chunk counts once here, whatever its size.
    long totalNumberOfUnprocessedChunks = unprocessedBatchProcessChunkDtlsList.dtls.size();

    NorvoraBatch norvoraBatchObj = new NorvoraBatch();

    /*
     |---------------------------------------------------
     |
     | Read through all the processed chunks and total up
     | the result summaries.
     |
     |---------------------------------------------------
     */

    final int kEmailMessageBufSize = 512;

    StringBuffer emailMessage = new StringBuffer(
      kEmailMessageBufSize);

    CreateRostersProcessChunkResult createRostersProcessChunkResult;

    // Each chunk's resultSummary must be in the tab-separated form produced by the stream, or
    // decoding fails on Integer.parseInt.
    for (BatchProcessChunkDtls
      batchProcessChunkDtls :
      processedBatchProcessChunkDtlsList.dtls.items()) {

      // Decode the result summary

      createRostersProcessChunkResult = decodeProcessChunkResult
        (batchProcessChunkDtls.resultSummary);

      // Keep the totals

      totalNumberOfServiceOfferingsProcessed +=
        createRostersProcessChunkResult.soProcessCount;
      totalNumberOfServiceOfferingsSkipped +=
        createRostersProcessChunkResult.soSkippedCount;
      totalNumberOfRostersCreated +=
        createRostersProcessChunkResult.rostersProcessCount;
    }

    /*
    |---------------------------------------------------
    | Report the data we have collected.
    -----------------------------------------------------
    |
    |---------------------------------------------------
    */

    if (totalNumberOfUnprocessedChunks > 0) {

      AppException errChunksSkippedText = new AppException(
        PROCESSROSTERSBATCH.ERR_CREATE_ROSTERS_CHUNKS_SKIPPED);

      errChunksSkippedText.arg(totalNumberOfUnprocessedChunks);
      // This is an upper bound on the skipped records, since the last chunk may be partly filled;
      // for example 3 chunks at size 25 report 75.
      errChunksSkippedText.arg(totalNumberOfUnprocessedChunks * kChunkSize);
      emailMessage.append("\n")
        .append(errChunksSkippedText.getMessage(ProgramLocale.getDefaultServerLocale()))
        .append("\n");
    }

    AppException infTotalCasesText = new AppException(
      PROCESSROSTERSBATCH.INF_SERVICE_OFFERING_RECORDS_PROCESSED);

    infTotalCasesText.arg(totalNumberOfServiceOfferingsProcessed);

    emailMessage.append("\n")
    .append(infTotalCasesText.getMessage(ProgramLocale.getDefaultServerLocale()))
    .append("\n");

    // The skipped line is only added when at least one offering was skipped, while the processed
    // and created lines are always added.
    if (totalNumberOfServiceOfferingsSkipped > 0) {

      AppException infTotalSkippedCasesText = new AppException(
        PROCESSROSTERSBATCH.INF_SERVICE_OFFERING_RECORDS_SKIPPED);

      infTotalSkippedCasesText.arg(totalNumberOfServiceOfferingsSkipped);

      emailMessage.append("\n")
        .append(infTotalSkippedCasesText.getMessage(ProgramLocale.getDefaultServerLocale()))
        .append("\n");
    }

    AppException infTotalILIText = new AppException(
      PROCESSROSTERSBATCH.INF_ROSTER_RECORDS_CREATED);

    infTotalILIText.arg(totalNumberOfRostersCreated);

    emailMessage.append("\n")
      .append(infTotalILIText.getMessage(ProgramLocale.getDefaultServerLocale()))
      .append("\n");

    norvoraBatchObj.emailMessage = emailMessage.toString();
    norvoraBatchObj.setEmailSubject(PROCESSROSTERSBATCH.INF_CREATE_ROSTERS_SUB);

    norvoraBatchObj.outputFileID = PROCESSROSTERSBATCH.INF_CREATE_ROSTERS.
      getMessageText(ProgramLocale.getDefaultServerLocale());

    // The start time comes from the recorded batch details, so the reported duration covers the
    // whole run and not only this report step.
    norvoraBatchObj.setStartTime(batchProcessDtls.startDateTime);
    norvoraBatchObj.setEndTime();

    norvoraBatchObj.sendEmail();
    }

}
