package norvora.cpm.sl.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.RosterProcessing;
import norvora.codetable.BATCHPROCESSNAME;
import norvora.core.impl.BatchStreamHelper;
import norvora.core.impl.SecurityImplementationFactory;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.struct.BatchProcessStreamKey;
import norvora.core.struct.BatchProcessingID;
import norvora.core.struct.BatchProcessingSkippedRecord;
import norvora.core.struct.BatchProcessingSkippedRecordList;
import norvora.cpm.sl.struct.ProcessSALIChunkResult;
import norvora.cpm.sl.struct.ProcessSALIKey;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;

import java.util.Set;

/**
 * Stream implementation of the SALI batch process. Processes the case
 * participant role records of each chunk when the batch is run as a stream.
 */
public abstract class ProcessSALIStream extends
norvora.cpm.sl.base.ProcessSALIStream {

  /** Static variable for holding the number of case participant roles
   * processed, case participant roles skipped and SALIs processed.
   */
  protected static final ProcessSALIChunkResult totalProcessSALIChunkResult
  = new ProcessSALIChunkResult();

  /**
   * Injected serviceOfferingDAO object
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Injected rosterProcessing object
   */
  @Inject
  protected RosterProcessing rosterProcessing;

  /**
   * Default Constructor
   */
  protected ProcessSALIStream() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * This does nothing, so skipped records produce no task.
   */
  @Override
  public void createTask(final BatchProcessingSkippedRecord
    batchProcessingSkippedRecord) throws AppException, InformationalException {}

  /**
   * {@inheritDoc}
   */
  @Override
  public String getChunkResult(final int skippedCasesCount)
  throws AppException, InformationalException {
    final StringBuffer result = new StringBuffer();

    // The framework's skip count for the chunk is added to the running total before it is
    // reported.
    totalProcessSALIChunkResult.caseParticipantRoleSkippedCount += skippedCasesCount;

    // The format is three tab-separated integers in the order that decodeProcessChunkResult
    // expects. Changing the order or separator breaks the report totals.
    result.append(totalProcessSALIChunkResult.caseParticipantRoleProcessCount);
    result.append('\t');
    result.append(totalProcessSALIChunkResult.caseParticipantRoleSkippedCount);
    result.append('\t');
    result.append(totalProcessSALIChunkResult.noOfSalisProcessed);

    // reset the counters for the next chunk
    totalProcessSALIChunkResult.caseParticipantRoleProcessCount = 0;
    totalProcessSALIChunkResult.caseParticipantRoleSkippedCount = 0;
    totalProcessSALIChunkResult.noOfSalisProcessed = 0;

    return result.toString();

  }

  @Override
  public void process(final BatchProcessStreamKey batchProcessStreamKey)
  throws AppException, InformationalException {
    final BatchStreamHelper batchStreamHelper = new BatchStreamHelper();
    final ProcessSALIStreamWrapper processSALIStreamWrapper =
      new ProcessSALIStreamWrapper(this);
    SecurityImplementationFactory.register();

    // Runs the batch process as a stream.
    // Default the instance ID if none was supplied
    if (batchProcessStreamKey.instanceID.length() == 0) {
      batchProcessStreamKey.instanceID = BATCHPROCESSNAME.PROCESS_SALI;
    }

    batchStreamHelper.runStream(batchProcessStreamKey,
      processSALIStreamWrapper);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public BatchProcessingSkippedRecord processRecord(final
    BatchProcessingID batchProcessingID, final ProcessSALIKey
    processSALIKey)
  throws AppException, InformationalException {

    // Verify batch Processing date
    if(processSALIKey.batchProcessingDate.isZero()) {
      processSALIKey.batchProcessingDate = Date.getCurrentDate();
    }

    final CaseParticipantRoleKey caseParticipantRoleKey = new CaseParticipantRoleKey();

    caseParticipantRoleKey.caseParticipantRoleID = batchProcessingID.recordID;

    ProcessSALIChunkResult processSALIChunkResult = null;

    if(0L != processSALIKey.serviceOfferingID) {
      final ServiceOffering serviceOffering = serviceOfferingDAO.get(processSALIKey.serviceOfferingID);

      processSALIChunkResult = rosterProcessing.processSALI(caseParticipantRoleKey,
        processSALIKey.batchProcessingDate, serviceOffering);
    } else {
      // With no offering in the key, every offering active for this role on the date is processed.
      // Only the last call's result is kept, so the SALI count added below comes from the last
      // offering alone. If the role has no active offerings, the result stays null.
      final Set<ServiceOffering> cprServiceOfferings = serviceOfferingDAO.getActiveServiceOfferingsForCaseParticipantRole(caseParticipantRoleKey, processSALIKey.batchProcessingDate);

      for(final ServiceOffering serviceOffering : cprServiceOfferings) {
        processSALIChunkResult = rosterProcessing.processSALI(caseParticipantRoleKey,
          processSALIKey.batchProcessingDate, serviceOffering);
      }

    }

    totalProcessSALIChunkResult.noOfSalisProcessed +=
      processSALIChunkResult.noOfSalisProcessed;

    // The role counts as processed once, whatever number of offerings it has.
    totalProcessSALIChunkResult.caseParticipantRoleProcessCount++;

    // Returning null means the record is never reported as skipped.
    return null;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void processSkippedCases(final
    BatchProcessingSkippedRecordList batchProcessingSkippedRecordList)
  throws AppException, InformationalException {
    for (final BatchProcessingSkippedRecord batchProcessingSkippedRecord :
      batchProcessingSkippedRecordList.dtls.items()) {

      //create task records for all skipped records
      createTask(batchProcessingSkippedRecord);
    }
  }
}
