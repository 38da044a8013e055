package de.dalreria.babelli.bus;

import de.dalreria.babelli.models.Survey;

/**
 * Carries a survey freshly loaded from the server.
 */
public class EventSurveyUpdate {

    private final Survey survey;

    public EventSurveyUpdate(Survey survey) {
        this.survey = survey;
    }

    public Survey getSurvey() {
        return survey;
    }
}
