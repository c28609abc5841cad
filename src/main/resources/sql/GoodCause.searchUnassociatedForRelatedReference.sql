-- The goodCauses with a record status that a related record is not linked to
-- (GoodCauseLinkAdapter.searchUnassociatedGoodCauses).
SELECT GoodCause.goodCauseID, GoodCause.dateCreated, GoodCause.name, GoodCause.recordStatus
  FROM GoodCause
 WHERE GoodCause.recordStatus = :recordStatus
   AND NOT EXISTS (SELECT 1 FROM GoodCauseLink
                    WHERE GoodCauseLink.goodCauseID = GoodCause.goodCauseID
                      AND GoodCauseLink.relatedID = :relatedID)
 ORDER BY GoodCause.name
