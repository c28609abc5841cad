package norvora.cpm.sl.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.RosterProcessing;
import norvora.codetable.BATCHPROCESSNAME;
import norvora.core.impl.BatchStreamHelper;
import norvora.core.impl.SecurityImplementationFactory;
import norvora.core.struct.BatchProcessStreamKey;
import norvora.core.struct.BatchProcessingID;
import norvora.core.struct.BatchProcessingSkippedRecord;
import norvora.core.struct.BatchProcessingSkippedRecordList;
import norvora.cpm.sl.struct.IssuePaperRostersChunkResult;
import norvora.cpm.sl.struct.IssuePaperRostersKey;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

/**
 * Processing for the batch issue paper rosters
 */
public class IssuePaperRostersStream
  extends norvora.cpm.sl.base.IssuePaperRostersStream {

  /**
   * Chunking counter bean for reporting on the progress for an instance of
   * {@link #process}: its counts are reset each time its value is returned.
   */
  protected static final IssuePaperRostersChunkResult issuePaperRostersChunkResult = new IssuePaperRostersChunkResult();

  /**
   * Attribute for Service Offering DAO
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Attribute for Provider Offering DAO
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Service that issues the paper rosters for one service offering.
   */
  @Inject
  protected RosterProcessing rosterProcessing;

  /**
   * Constructor for the class.
   */
  protected IssuePaperRostersStream() {

    // Members are injected by hand after construction, so the DAOs and rosterProcessing are
    // available only after this line.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Creates no task for a skipped record.
   *
   * @param batchProcessingSkippedRecord
   *          struct for the task dtls
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Override
  public void createTask(
    final BatchProcessingSkippedRecord batchProcessingSkippedRecord)
    throws AppException, InformationalException {

  }

  /**
   * <p>
   * This method returns the accumulated counts for the chunk of records as
   * a tab separated string of the number of service offerings processed,
   * the number skipped and the number of paper rosters generated. The
   * string is parsed by {@code decodeProcessChunkResult} and the counters
   * used to accumulate totals for the whole batch job, which will be
   * reported on within {@code sendBatchReport}.
   * </p><p>
   * It also adds the skipped cases count to the batch skipped cases count.
   * </p>
   *
   * @param skippedCasesCount
   *          The number of skipped cases in this chunk, passed by
   *          BatchStreamHelper.
   *
   * @return result String containing results as described in the method
   *         description above.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Override
  public String getChunkResult(final int skippedCasesCount)
    throws AppException, InformationalException {

    // The output is three tab separated counts, for example "25\t0\t40", which
    // decodeProcessChunkResult reads back by position.
    StringBuffer result;

    result = new StringBuffer();

    // Accumulate the skipped cases count
    issuePaperRostersChunkResult.soSkippedCount += skippedCasesCount;

    result.append(issuePaperRostersChunkResult.soProcessed);
    result.append('\t');
    result.append(issuePaperRostersChunkResult.soSkippedCount);
    result.append('\t');
    result.append(issuePaperRostersChunkResult.paperRostersGenerated);
    // As the results of this instance have been exported, the processed,
    // skipped and paper roster counts are cleared down for the next chunk.
    issuePaperRostersChunkResult.soSkippedCount = 0;
    issuePaperRostersChunkResult.soProcessed = 0;
    issuePaperRostersChunkResult.paperRostersGenerated = 0;

    return result.toString();
  }

  /**
   * Runs the stream for the batch.
   *
   * @param batchProcessStreamKey
   *          The batch process key.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Override
  public void process(final BatchProcessStreamKey batchProcessStreamKey)
    throws AppException, InformationalException {

    // Instantiate a BatchStreamHelper
    BatchStreamHelper batchStreamHelper = new BatchStreamHelper();

    // Instantiate the wrapper
    IssuePaperRostersStreamWrapper issuePaperRostersStreamWrapper = new IssuePaperRostersStreamWrapper(
      this);

    // Register the security information
    SecurityImplementationFactory.register();

    // A stream started with no instance ID is attached to the issue paper rosters batch by
    // default.
    if (batchProcessStreamKey.instanceID.length() == 0) {
      batchProcessStreamKey.instanceID = BATCHPROCESSNAME.ISSUE_PAPER_ROSTER;
    }

    // Run the stream, calling processRecord for each record in turn
    batchStreamHelper.runStream(batchProcessStreamKey,
      issuePaperRostersStreamWrapper);
  }

  /**
   * <p>
   * Reads the service offering identified by the {@code BatchProcessingID}
   * record passed in and issues its paper rosters for the batch processing
   * date, updating the chunk counters.
   * </p>
   *
   * @param batchProcessingID
   *          The element to be processed, namely the record id of the
   *          service offering.
   * @param issuePaperRostersKey
   *          The parameter object containing the batch processing date.
   *
   * @return Always <code>null</code>, as no record is skipped.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Override
  public BatchProcessingSkippedRecord processRecord(
    final BatchProcessingID batchProcessingID,
    final IssuePaperRostersKey issuePaperRostersKey)
    throws AppException, InformationalException {

    // Read service offering details.
    ServiceOffering serviceOffering = serviceOfferingDAO
      .get(batchProcessingID.recordID);

    // Process service offering
    IssuePaperRostersChunkResult issuePaperRostersChunk = rosterProcessing
      .issuePaperRostersAutomatically(serviceOffering,
        issuePaperRostersKey.batchProcessingDate);

    // Update accumulator.
    issuePaperRostersChunkResult.paperRostersGenerated += issuePaperRostersChunk.paperRostersGenerated;
    // Increment number of service offerings processed
    issuePaperRostersChunkResult.soProcessed++;

    // Returning null marks the record as not skipped; any failure reaches the caller as an
    // exception from the DAO or roster processing.
    return null;
  }

  /**
   * For each skipped chunk or record in the BatchProcessingSkippedRecordList
   * call createTask
   *
   * @param batchProcessingSkippedRecordList
   *          List of batchProcessingSkippedRecord
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Override
  public void processSkippedCases(
    final BatchProcessingSkippedRecordList batchProcessingSkippedRecordList)
    throws AppException, InformationalException {

    // Each skipped record goes to createTask, which does nothing here, so skipped records get no
    // follow-up task.
    for (BatchProcessingSkippedRecord batchProcessingSkippedRecord : batchProcessingSkippedRecordList.dtls
      .items()) {

      createTask(batchProcessingSkippedRecord);
    }
  }

}
