-- The outcomes with a record status that a related record is not linked to
-- (OutcomeLinkAdapter.searchUnassociatedOutcomes).
SELECT Outcome.outcomeID, Outcome.dateCreated, Outcome.name, Outcome.recordStatus
  FROM Outcome
 WHERE Outcome.recordStatus = :recordStatus
   AND NOT EXISTS (SELECT 1 FROM OutcomeLink
                    WHERE OutcomeLink.outcomeID = Outcome.outcomeID
                      AND OutcomeLink.relatedID = :relatedID)
 ORDER BY Outcome.name
