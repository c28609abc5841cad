/*
 * Runs the Service Attendance Line Item batch as a chunked job. process() chooses either one
 * service offering or every offering the DAO returns as active for the batch date, and collects
 * case participant role IDs for them from roster processing. It removes duplicate IDs and hands
 * them, with chunk settings and the two wrappers, to BatchStreamHelper.runChunkMain. When chunks
 * finish, sendBatchReport decodes each chunk's result string through decodeProcessChunkResult,
 * totals the counts and emails a summary. The static settings are read once at class load and
 * shared by every instance.
 */
package norvora.cpm.sl.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.RosterProcessing;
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
import norvora.cpm.sl.fact.ProcessSALIStreamFactory;
import norvora.cpm.sl.struct.ProcessSALIChunkResult;
import norvora.cpm.sl.struct.ProcessSALIKey;
import norvora.message.PROCESSROSTERSBATCH;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;
import norvora.util.resources.ProgramLocale;
import norvora.util.type.Date;

import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * This is the Main implementation class for the batch process functionality
 * used to allocate participants to service offerings and based on the case
 * participant role details, create records in the Service Attendance Line Item
 * entity.
 */
public abstract class ProcessSALI extends norvora.cpm.sl.base.ProcessSALI {

  /** Constant for the value of first key i.e. value 1. */
  protected final static int kFirstKeyValue = 1;

  /** chunk size. */
  protected static int kChunkSize;

  /** don't run stream status flag */
  protected final static boolean kDontRunStream;

  /** Chunk key read wait */
  protected static int kChunkKeyReadWait;

  /** unprocessed chunk read wait */
  protected static int kUnProcessedChunkReadWait;

  /** Process unprocessed chunks */
  protected final static boolean kProcessUnProcessedChunks;

  static {

    // When the property is absent the chunk size defaults to 500; a non-numeric value makes
    // parseInt throw inside the static initializer, so the class fails to load with an
    // ExceptionInInitializerError.
    final String chunkSize = Configuration.getProperty(EnvVars.ENV_PROCESS_SALI_CHUNK_SIZE);

    if(null == chunkSize) {
      kChunkSize = 500;
    } else {
      kChunkSize = Integer.parseInt(chunkSize);
    }

    // These flags are final, so they are fixed for the life of the loaded class and every run uses
    // the same values.
    kDontRunStream = Configuration.getBooleanProperty(EnvVars.ENV_PROCESS_SALI_DONT_RUN_STREAM);

    final String chunkKeyReadWait = Configuration.getProperty(EnvVars.ENV_PROCESS_SALI_CHUNK_KEY_WAIT_INTERVAL);

    if(null == chunkKeyReadWait) {
      kChunkKeyReadWait = 1000;
    } else {
      kChunkKeyReadWait = Integer.parseInt(chunkKeyReadWait);
    }

    // Defaults to 1000 when unset; the value is copied into chunkMainParameters on each run of
    // process().
    final String unProcessedChunkReadWait = Configuration.getProperty(EnvVars.ENV_PROCESS_SALI_UNPROCESSED_CHUNK_WAIT_INTERVAL);

    if(null == unProcessedChunkReadWait) {
      kUnProcessedChunkReadWait = 1000;
    } else {
      kUnProcessedChunkReadWait = Integer.parseInt(unProcessedChunkReadWait);
    }

    kProcessUnProcessedChunks = Configuration.getBooleanProperty(EnvVars.ENV_PROCESS_SALI_PROCESS_UNPROCESSED_CHUNKS);
  }

  /**
   * Injected rosterProcessing object
   */
  @Inject
  protected RosterProcessing rosterProcessing;

  /**
   * Used by process() either to fetch one offering by ID or to list all active offerings for the
   * batch date.
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Default Constructor
   */
  protected ProcessSALI() {
    // Fills rosterProcessing and serviceOfferingDAO; process() dereferences both, so without this
    // call they would stay null and the run would fail.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Decode the process chunk results.
   *
   * @param resultString Process Chunk results
   * @return decoded results as ProcessSALIChunkResult struct.
   * @throws AppException The generic exception thrown by the infrastructure.
   * @throws InformationalException Generic exception used to wrap informational
   * messages.
   */
  @Override
  public ProcessSALIChunkResult decodeProcessChunkResult(final String resultString)
  throws AppException, InformationalException {

    // Any field with no matching token keeps the value the new struct starts with, so an empty
    // string yields a result with nothing set from the text.
    final ProcessSALIChunkResult processSALIChunkResult = new ProcessSALIChunkResult();

    // Tokens are split on whitespace and read by position, for example "12 3 40" gives 12 roles
    // processed, 3 skipped and 40 SALIs.
    final StringTokenizer st = new StringTokenizer(resultString);

    // get results from resultString
    for(int elementNumber = 0; st.hasMoreTokens();) {
      // The pre-increment makes the first token map to case 1; a non-numeric token in the first
      // three positions throws NumberFormatException.
      switch(++elementNumber) {
        case 1:
          processSALIChunkResult.caseParticipantRoleProcessCount = Integer.parseInt(st.nextToken());

          break;

        case 2:
          processSALIChunkResult.caseParticipantRoleSkippedCount = Integer.parseInt(st.nextToken());

          break;

        case 3:
          processSALIChunkResult.noOfSalisProcessed = Integer.parseInt(st.nextToken());

          break;

        default:
          // Tokens past the third are read and discarded; without this nextToken call
          // hasMoreTokens would stay true and the loop would never end.
          st.nextToken();

          break;
      }
    }

    return processSALIChunkResult;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void process(final ProcessSALIKey processSALIKey)
  throws AppException, InformationalException {

    // mandatory part for most of the Batch Processes
    final BatchStreamHelper batchStreamHelper = new BatchStreamHelper();
    final ChunkMainParameters chunkMainParameters = new ChunkMainParameters();

    // Default today's date
    if(processSALIKey.batchProcessingDate.isZero()) {
      // A zero date means none was supplied, so today is used; the same date then drives both the
      // offering lookup and the role lookup.
      processSALIKey.batchProcessingDate = Date.getCurrentDate();
    }

    Set<ServiceOffering> serviceOfferings = null;

    // If no service offering is specified, process all service offerings
    // active on the batch processing date
    if(0L == processSALIKey.serviceOfferingID) {
      // A zero serviceOfferingID selects every offering the DAO returns for the batch date.
      serviceOfferings = serviceOfferingDAO.getActiveServiceOfferingsByEndDate(processSALIKey.batchProcessingDate);
    } else {
      serviceOfferings = new HashSet<ServiceOffering>();
      // A single offering is put in a set so that the loop below handles both cases the same way.
      final ServiceOffering serviceOffering = serviceOfferingDAO.get(processSALIKey.serviceOfferingID);

      serviceOfferings.add(serviceOffering);
    }

    // Create a list of case participant role IDs for the service offerings
    final BatchProcessingIDList batchProcessingIDList = new norvora.core.struct.BatchProcessingIDList();

    for(final ServiceOffering serviceoffering : serviceOfferings) {
      BatchProcessingIDList caseParticipantRolesInBpIDList;

      // A role ID can come back for more than one offering, so this combined list may hold
      // duplicates.
      caseParticipantRolesInBpIDList = rosterProcessing.getCaseParticipantRoleIDForServiceOffering(serviceoffering, processSALIKey.batchProcessingDate);

      batchProcessingIDList.dtls.addAll(caseParticipantRolesInBpIDList.dtls);
    }

    // Remove duplicate case participant role IDs
    final Set<Long> batchProcessingIDSet = new HashSet<Long>();

    // Collecting into a set keeps each ID once, for example 7, 9, 7 becomes 7 and 9; the order
    // then follows the HashSet, not the lookup order.
    for(final BatchProcessingID batchProcessingID : batchProcessingIDList.dtls.items()) {
      batchProcessingIDSet.add(batchProcessingID.recordID);
    }

    final BatchProcessingIDList batchProcessingIDListDuplicatesRemoved = new BatchProcessingIDList();

    for(final Long recordID : batchProcessingIDSet) {
      final BatchProcessingID batchProcessingID = new BatchProcessingID();

      batchProcessingID.recordID = recordID;
      // Each rebuilt entry carries only recordID, so no other field of the collected entries
      // reaches the batch run.
      batchProcessingIDListDuplicatesRemoved.dtls.addRef(batchProcessingID);
    }

    // cache the process SALI stream object
    final norvora.cpm.sl.intf.ProcessSALIStream processSALIStreamObj = ProcessSALIStreamFactory.newInstance();
    // wrappers for running the batch
    final ProcessSALIWrapper processSALIWrapper = new ProcessSALIWrapper(this);
    // The stream wrapper casts the parameters object to ProcessSALIKey in processRecord, which is
    // why processSALIKey is passed as the parameters below.
    final ProcessSALIStreamWrapper processSALIStreamWrapper = new ProcessSALIStreamWrapper(processSALIStreamObj);

    // Security is registered before the run starts, ahead of any record processing.
    SecurityImplementationFactory.register();

    // Start the batch process
    batchStreamHelper.setStartTime();

    // The static configuration is copied into the per-run parameters, and chunk keys start at 1.
    chunkMainParameters.chunkSize = kChunkSize;
    chunkMainParameters.dontRunStream = kDontRunStream;
    chunkMainParameters.processUnProcessedChunks = kProcessUnProcessedChunks;
    chunkMainParameters.startChunkKey = kFirstKeyValue;
    chunkMainParameters.unProcessedChunkReadWait = kUnProcessedChunkReadWait;

    batchStreamHelper.runChunkMain(BATCHPROCESSNAME.PROCESS_SALI, processSALIKey, processSALIWrapper,
      batchProcessingIDListDuplicatesRemoved, chunkMainParameters,
      processSALIStreamWrapper);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void sendBatchReport(final String instanceID,
    final BatchProcessDtls batchProcessDtls,
    final BatchProcessChunkDtlsList processedBatchProcessChunkDtlsList,
    final BatchProcessChunkDtlsList unprocessedBatchProcessChunkDtlsList)
  throws AppException, InformationalException {

    // The totals are long so that summing int counts over many chunks does not overflow.
    long totalNumberOfCaseParticipantRolesProcessed = 0L;
    long totalNumberOfCaseParticipantRolesSkipped = 0L;
    long totalNumberOfSalisProcessed = 0L;

    // this is used for sending completion email
    final long totalNumberOfUnprocessedChunks = unprocessedBatchProcessChunkDtlsList.dtls.size();

    final NorvoraBatch norvoraBatchObj = new NorvoraBatch();
    final int kEmailMessageBufSize = 512;
    final StringBuffer emailMessage = new StringBuffer(kEmailMessageBufSize);

    for(final BatchProcessChunkDtls batchProcessChunkDtls : processedBatchProcessChunkDtlsList.dtls.items()) {
      // decode the results of this chunk
      final ProcessSALIChunkResult processSALIChunkResult = decodeProcessChunkResult(batchProcessChunkDtls.resultSummary);

      // Each processed chunk adds its three decoded counts to the running totals.
      totalNumberOfCaseParticipantRolesProcessed = totalNumberOfCaseParticipantRolesProcessed
                                                   + processSALIChunkResult.caseParticipantRoleProcessCount;
      totalNumberOfCaseParticipantRolesSkipped = totalNumberOfCaseParticipantRolesSkipped
                                                 + processSALIChunkResult.caseParticipantRoleSkippedCount;
      totalNumberOfSalisProcessed = totalNumberOfSalisProcessed
                                    + processSALIChunkResult.noOfSalisProcessed;

    } // for

    // The chunk-skipped message is added only when some chunks were left unprocessed.
    if(totalNumberOfUnprocessedChunks > 0) {
      final AppException errChunksSkippedText = new AppException(PROCESSROSTERSBATCH.ERR_PROCESS_SALI_CHUNKS_SKIPPED);

      errChunksSkippedText.arg(totalNumberOfUnprocessedChunks);
      // The record estimate treats every unprocessed chunk as full, for example 3 chunks with a
      // chunk size of 500 gives 1500.
      errChunksSkippedText.arg(totalNumberOfUnprocessedChunks * kChunkSize);

      emailMessage.append("\n").append(errChunksSkippedText.getMessage(
        ProgramLocale.getDefaultServerLocale())).append("\n");
    }

    // The processed-roles line is always added, even when the total is zero, unlike the
    // skipped-roles line below.
    final AppException infTotalCasesText = new AppException(PROCESSROSTERSBATCH.INF_CASE_PARTICIPANT_ROLE_RECORDS_PROCESSED);

    infTotalCasesText.arg(totalNumberOfCaseParticipantRolesProcessed);
    emailMessage.append("\n").append(infTotalCasesText.getMessage(
      ProgramLocale.getDefaultServerLocale())).append("\n");

    if(totalNumberOfCaseParticipantRolesSkipped > 0) {
      final AppException infTotalSkippedCasesText = new AppException(PROCESSROSTERSBATCH.INF_CASE_PARTICIPANT_ROLE_RECORDS_SKIPPED);

      infTotalSkippedCasesText.arg(totalNumberOfCaseParticipantRolesSkipped);
      emailMessage.append("\n").append(infTotalSkippedCasesText.getMessage(
        ProgramLocale.getDefaultServerLocale())).append("\n");
    }
    final AppException infTotalILIText = new AppException(PROCESSROSTERSBATCH.INF_SALI_RECORDS_PROCESSED);

    infTotalILIText.arg(totalNumberOfSalisProcessed);
    emailMessage.append("\n").append(infTotalILIText.getMessage(
      ProgramLocale.getDefaultServerLocale())).append("\n");

    norvoraBatchObj.emailMessage = emailMessage.toString();
    norvoraBatchObj.setEmailSubject(PROCESSROSTERSBATCH.INF_PROCESS_SALI_SUB);
    norvoraBatchObj.outputFileID = PROCESSROSTERSBATCH.INF_PROCESS_SALI.getMessageText(
      ProgramLocale.getDefaultServerLocale());
    // The start time comes from the batch details, and the end time is taken when the report is
    // sent.
    norvoraBatchObj.setStartTime(batchProcessDtls.startDateTime);
    norvoraBatchObj.setEndTime();
    norvoraBatchObj.sendEmail();
  }

}
