/*
 * Declares an empty class with no fields or behaviour.
 */
package com.telvolin.view.scoring.details.new_live.viewmodel

class LeagueHeader {

}
