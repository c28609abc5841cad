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
import norvora.cpm.sl.struct.CreateRostersKey;
import norvora.cpm.sl.struct.CreateRostersProcessChunkResult;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

/**
 * Stream processing for the Create Rosters batch process. Creates the rosters
 * for each service offering in a chunk and keeps the totals for the chunk.
 *
 */
public abstract class CreateRostersStream extends norvora.cpm.sl.base.CreateRostersStream {

  /**
   * These totals are static and shared by every instance in the JVM, and they hold only one
   * chunk's counts because getChunkResult clears them after each chunk.
   */
  protected static final CreateRostersProcessChunkResult totalCreateRostersProcessChunkResult
    = new CreateRostersProcessChunkResult();

  @Inject
  protected RosterProcessing rosterProcessing;
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;


  protected CreateRostersStream() {

    // Inject dependency from the static injector
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Creates a task to record a processing failure for a Service offering ID.
   *
   * No task is created for this batch process.
   *
   * @param batchProcessingSkippedRecord Details of the 'skipped over' record.
   */
  @Override
  public void createTask(BatchProcessingSkippedRecord batchProcessingSkippedRecord)
    throws AppException, InformationalException {

    // This code point is not used
  }

  /**
   * Get the result of the batch processing at the chunk level.
   *
   * The total create Rosters Process Chunk Result structures totals of the
   * records successfully created, the number of service offerings processed,
   * and the total of service offerings that failed processing.
   * At the end it also resets the batch count for the next chunk.
   *
   * @param skippedCasesCount Count of records that were skipped.
   *
   * @return Result of the batch processing at the chunk level.
   */
  @Override
  public String getChunkResult(int skippedCasesCount)
    throws AppException, InformationalException {

    StringBuffer result = new StringBuffer();

    // Add the skipped cases to the totals for this chunk.
    totalCreateRostersProcessChunkResult.soSkippedCount += skippedCasesCount;

    // The three counts are written in the order processed, skipped, rosters, which is the order
    // that CreateRosters.decodeProcessChunkResult reads them in.
    result
      .append(totalCreateRostersProcessChunkResult.soProcessCount)
      .append('\t')                  // The \t (tab) separator is used because it
      .append(totalCreateRostersProcessChunkResult.soSkippedCount)
      .append('\t')                  // is used for parsing later on
      .append(totalCreateRostersProcessChunkResult.rostersProcessCount);

    // Set the totals back to zero for the next chunk.
    totalCreateRostersProcessChunkResult.soProcessCount = 0;
    // If the counts are not reset here, the next chunk's summary would include this chunk's
    // totals, and the report would count them twice.
    totalCreateRostersProcessChunkResult.soSkippedCount = 0;
    totalCreateRostersProcessChunkResult.rostersProcessCount = 0;

    return result.toString();
  }

  /**
   * Run the Create Rosters batch process for a chunk.
   *
   * @param batchProcessStreamKey Key for this processing (includes details of
   *   where to find the data required for processing)
   */
  @Override
  public void process(BatchProcessStreamKey batchProcessStreamKey)
    throws AppException, InformationalException {

    // Create the helper class so that we can take advantage of the basic
    // processing functionality common for the batch streams - runStream
    // method knows how to read the chunk and call this processRecord for each
    // object
    BatchStreamHelper batchStreamHelper = new BatchStreamHelper();

    CreateRostersStreamWrapper createRostersStreamWrapper = new CreateRostersStreamWrapper(this);

    SecurityImplementationFactory.register();

    /*
     |---------------------------------------------------
     |
     | If the instance ID is blank (i.e. it has been
     | given the default blank value) then set it to the
     | value it should be which is the batch process
     | name of the create rosters process
     |
     |------------------------------------------------
     */

    if (0 == batchProcessStreamKey.instanceID.length()) {

      // A blank instance ID is replaced with the create rosters process name so the stream joins
      // that batch process.
      batchProcessStreamKey.instanceID = BATCHPROCESSNAME.CREATE_ROSTERS;
    }

    // Invoke the runstream code point to do the main batch work.
    batchStreamHelper.runStream(batchProcessStreamKey,
      createRostersStreamWrapper);
  }

  /**
   * Run the batch process for a specific record.
   *
   * This method will get called automatically by the runStream code point
   * once for each object that needs processing within the chunk.
   *
   * @param batchProcessingID Unique record ID and type of object that it represents.
   * @param createRostersKey Information needed to configure the batch process
   *
   * @return Always null, as no record is skipped.
   */
  @Override
  public BatchProcessingSkippedRecord processRecord(BatchProcessingID batchProcessingID,
    CreateRostersKey createRostersKey) throws AppException, InformationalException {

    // Retrieve the service offering to process.
      ServiceOffering serviceOffering = serviceOfferingDAO.get(batchProcessingID.recordID);
      //create rosters for this offering and return number created
      CreateRostersProcessChunkResult createRostersProcessChunkResult =
    		  rosterProcessing.createRostersAutomatically(serviceOffering, createRostersKey.batchProcessingDate);
      // Only the roster count from the returned result is added; its other fields are not used.
      totalCreateRostersProcessChunkResult.rostersProcessCount +=
    		  createRostersProcessChunkResult.rostersProcessCount;
     // The processed count rises only after roster creation returns normally, so an offering that
     // throws is not counted here.
     totalCreateRostersProcessChunkResult.soProcessCount++;

    // We're done
    return null;
  }


  /**
   * Create tasks for the records that were deemed to be skipped over for
   * processing but have been given a chance to process again.
   *
   *
   * @param batchProcessingSkippedRecordList Records that were originally
   *   skipped over for processing but are being offered up for processing
   *   again.
   */
  @Override
  public void processSkippedCases(BatchProcessingSkippedRecordList
    batchProcessingSkippedRecordList)
    throws AppException, InformationalException {

    // Create a task for each skipped record
    for (BatchProcessingSkippedRecord
      batchProcessingSkippedRecord :
      batchProcessingSkippedRecordList.dtls.items()) {

      // createTask does nothing in this class, so this loop has no effect unless a subclass
      // overrides it.
      this.createTask(batchProcessingSkippedRecord);
    }
  }

}
