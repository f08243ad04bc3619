/*
 * Holds one daily report record of the Parse class "DiarioParse", where each getter and setter
 * reads or writes one named key through the inherited ParseObject calls. Four boolean flag keys
 * can also be reached by an EstadoTag value: setEstadoForTag and getValueForEstado send the same
 * tag to the same key, so a value written by one is read back by the other. The other keys cover
 * meals, bottles, sleep times, bowel movements, medicine, needs and messages, and most of them are
 * stored as text even where a setter names its parameter num.
 */
package ers.babygest_clientes.ParseModel;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import ers.babygest_clientes.Utils.EstadoTag;

@ParseClassName("DiarioParse")
public class DiarioParse extends ParseObject {
	
	// Setea el estado de un tag específico
	
	public void setEstadoForTag(boolean nuevoValor, EstadoTag tipoTag){
		
		// Tags are compared by reference with ==, so a null tag or any tag other than these four
		// matches no branch and the call writes nothing. Example: setEstadoForTag(true,
		// EstadoTag.TAG_COMER_TARDE) falls through to the last branch and puts true under
		// "tagComerTarde".
		if(tipoTag == EstadoTag.TAG_DESCANSO){
			
			this.setTagDescanso(nuevoValor);
			
		}else if(tipoTag == EstadoTag.TAG_COMER_MANYANA){
			
			this.setTagComerManyana(nuevoValor);
		
		}else if(tipoTag == EstadoTag.TAG_COMER_MEDIODIA){
			
			this.setTagComerMediodia(nuevoValor);
		
		}else if(tipoTag == EstadoTag.TAG_COMER_TARDE){
			
			this.setTagComerTarde(nuevoValor);
		
		}
		
	}
	
	/**
	 * Mirrors setEstadoForTag branch for branch; an unmatched or null tag returns false, which
	 * cannot be told apart from a stored false. Example: after setEstadoForTag(true,
	 * TAG_DESCANSO), this returns true for TAG_DESCANSO.
	 */
	public boolean getValueForEstado(EstadoTag tipoTag){
		
		if(tipoTag == EstadoTag.TAG_DESCANSO){
			
			return this.getTagDescanso();
			
		}else if(tipoTag == EstadoTag.TAG_COMER_MANYANA){
			
			return this.getTagComerManyana();
		
		}else if(tipoTag == EstadoTag.TAG_COMER_MEDIODIA){
			
			return this.getTagComerMediodia();
		
		}else if(tipoTag == EstadoTag.TAG_COMER_TARDE){
			
			return this.getTagComerTarde();
		
		}else{
			
			return false;
			
		}
		
	}
	
	/**
	 * Public no-argument constructor, which the Parse SDK needs to build subclass instances when
	 * it loads records of this class.
	 */
	public DiarioParse(){}
	
	// DateCode
	
	public int getDateCode() {
		    // Integer key whose meaning is left to callers; nothing here derives or checks it.
		    return getInt("dateCode");
	}
	
	public void setDateCode(int dateCode) {
		    put("dateCode", dateCode);
	}
	
	// IdNinyo
	
	public int getIdNinyo() {
		    // Uses the same key name as AlumnoParse.getIdNinyo and Foto.getIdNinyo, so the child
		    // id is stored under one name across all three classes.
		    return getInt("idNinyo");
	}
	
	public void setIdNinyo(int idNinyo) {
		    put("idNinyo", idNinyo);
	}
	
	// TAG Descanso
	
	public boolean getTagDescanso() {
		// One of the four keys reached by setEstadoForTag and getValueForEstado. Those methods
		// call these accessors rather than the key string, so renaming a key only means changing
		// its getter and setter pair.
		return getBoolean("tagDescanso");
	}

	public void setTagDescanso(boolean tagDescanso) {
	    put("tagDescanso", tagDescanso);
	}
	
	// TAG Comer antes Comida
	
	public boolean getTagComerManyana() {
		return getBoolean("tagComerManyana");
	}

	public void setTagComerManyana(boolean tagComerManyanaM) {
	    put("tagComerManyana", tagComerManyanaM);
	}

	// TAG Comer durante la Comida

	public boolean getTagComerMediodia() {
		return getBoolean("tagComerMediodia");
	}

	public void setTagComerMediodia(boolean tagComerMediodiaM) {
	    put("tagComerMediodia", tagComerMediodiaM);
	}
	
	// TAG Comer despues Comida

	public boolean getTagComerTarde() {
		return getBoolean("tagComerTarde");
	}

	public void setTagComerTarde(boolean tagComerTardeM) {
	    put("tagComerTarde", tagComerTardeM);
	}
	
	// Get y Set Medicinas
	
	public boolean isNecesitaMedicina() {
	    // In the medicine group, the need flag and the fridge flag are booleans, while the dose,
	    // name, comment and three time-of-day entries are free text.
	    return getBoolean("necesitaMedicina");
	  }

	  public void setNecesitaMedicina(boolean necesitaMedicina) {
	    put("necesitaMedicina", necesitaMedicina);
	  }
	
	//Get y set Dosis
	  
	  public String getDosis() {
		    return getString("dosis");
	  }

	  public void setDosis(String dosis) {
	    put("dosis", dosis);
	  }
	  
	  //Get y set NombreMedicina
	
	  public String getNombreMedicina() {
		    return getString("nombreMedicina");
	  }

	  public void setNombreMedicina(String nombreMedicina) {
	    put("nombreMedicina", nombreMedicina);
	  }
	  
	  //get y set necesitaNeveraMedicina
	  
	  public boolean isNeedNeveraMedicina() {
		    return getBoolean("needNeveraMedicina");
	  }

	  public void setNeedNeveraMedicina (boolean needNeveraMedicina) {
	    put("needNeveraMedicina", needNeveraMedicina);
	  }
	  
	  //get y set ManyanaMedicina
	  
	  public String getManyanaMedicina() {
		    return getString("manyanaMedicina");
	  }

	  public void setManyanaMedicina(String valor) {
	    put("manyanaMedicina", valor);
	  }
	  
	  //get y set MediodiaMedicina
	  
	  public String getMediodiaMedicina() {
		    return getString("mediodiaMedicina");
	  }

	  public void setMediodiaMedicina(String valor) {
	    put("mediodiaMedicina", valor);
	  }
	  
	  //get y set TardeMedicina
	  
	  public String getTardeMedicina() {
		    return getString("tardeMedicina");
	  }

	  public void setTardeMedicina(String valor) {
	    put("tardeMedicina", valor);
	  }
	  
	  //get y set ComentarioMedicina
	  
	  public String getComentarioMedicina() {
		    return getString("comentarioMedicina");
	  }

	  public void setComentarioMedicina(String text) {
	    put("comentarioMedicina", text);
	  }
	  
	//Comienzo comidas
	  
	  public String getdesayuno() {
		    // Meal amounts are stored as strings under keys that match the method names, so any
		    // formatting or numeric parsing is left to callers.
		    return getString("desayuno");
	  }

	  public void setdesayuno(String num) {
	    put("desayuno", num);
	  }
	  
	  public String getcomida() {
		    return getString("comida");
	  }

	  public void setcomida(String num) {
	    put("comida", num);
	  }
	  
	  public String getmerienda() {
		    return getString("merienda");
	  }

	  public void setmerienda(String num) {
	    put("merienda", num);
	  }
	 
	  public String getalmuerzo() {
		    return getString("almuerzo");
	  }

	  public void setalmuerzo(String num) {
	    put("almuerzo", num);
	  }
	  
	  //Biberones
	  
	  public String getprimeratoma() {
		    // The key here is "biberon1t" rather than the method name, and "biberon2t" and
		    // "biberon3t" follow the same pattern, so queries on this class must use these key
		    // strings.
		    return getString("biberon1t");
	  }

	  public void setprimeratoma(String num) {
	    put("biberon1t", num);
	  }
	  
	  public String getsegundatoma() {
		    return getString("biberon2t");
	  }

	  public void setsegundatoma(String num) {
	    put("biberon2t", num);
	  }
	  
	  public String getterceratoma() {
		    return getString("biberon3t");
	  }

	  public void setterceratoma(String num) {
	    put("biberon3t", num);
	  }
	  
	  //Checkboxcontento
	  
	  public String getcontento() {
		    // Stored as a string rather than a boolean, so callers must agree on which text value
		    // means the state is set.
		    return getString("contento");
	  }

	  public void setcontento(String num) {
	    put("contento", num);
	  }
	  
	  public String getcansado() {
		    return getString("cansado");
	  }

	  public void setcansado(String num) {
	    put("cansado", num);
	  }
	  
	  //Getters and setters Descanso
	  
	  public String getSuenyoInicio1() {
		    // Sleep start and end times are separate string keys numbered 1 to 3; nothing here
		    // pairs them or checks that an end comes after its start.
		    return getString("suenyoInicio1");
	  }

	  public void setSuenyoInicio1(String num) {
	    put("suenyoInicio1", num);
	  }
	  
	  public String getSuenyoInicio2() {
		    return getString("suenyoInicio2");
	  }

	  public void setSuenyoInicio2(String num) {
	    put("suenyoInicio2", num);
	  }
	  
	  public String getSuenyoInicio3() {
		    return getString("suenyoInicio3");
	  }

	  public void setSuenyoInicio3(String num) {
	    put("suenyoInicio3", num);
	  }
	  
	  public String getSuenyoFin1() {
		    return getString("suenyoFin1");
	  }

	  public void setSuenyoFin1(String num) {
	    put("suenyoFin1", num);
	  }
	  
	  public String getSuenyoFin2() {
		    return getString("suenyoFin2");
	  }

	  public void setSuenyoFin2(String num) {
	    put("suenyoFin2", num);
	  }
	  
	  public String getSuenyoFin3() {
		    return getString("suenyoFin3");
	  }

	  public void setSuenyoFin3(String num) {
	    put("suenyoFin3", num);
	  }
	  
	  //Getters y setters deposiciones
	  
	  public String getManyanaDep1() {
		    // Nine text keys, one per time of day (manyana, mediodia, tarde) for each of three
		    // numbered entries, with the number as the last character of the key.
		    return getString("manyanaDep1");
	  }

	  public void setManyanaDep1(String text) {
	    put("manyanaDep1", text);
	  }

	  public String getMediodiaDep1() {
		    return getString("mediodiaDep1");
	  }

	  public void setMediodiaDep1(String text) {
	    put("mediodiaDep1", text);
	  }
	  
	  public String getTardeDep1() {
		    return getString("tardeDep1");
	  }

	  public void setTardeDep1(String text) {
	    put("tardeDep1", text);
	  }
	  
	  public String getManyanaDep2() {
		    return getString("manyanaDep2");
	  }

	  public void setManyanaDep2(String text) {
	    put("manyanaDep2", text);
	  }

	  public String getMediodiaDep2() {
		    return getString("mediodiaDep2");
	  }

	  public void setMediodiaDep2(String text) {
	    put("mediodiaDep2", text);
	  }
	  
	  public String getTardeDep2() {
		    return getString("tardeDep2");
	  }

	  public void setTardeDep2(String text) {
	    put("tardeDep2", text);
	  }
	  
	  public String getManyanaDep3() {
		    return getString("manyanaDep3");
	  }

	  public void setManyanaDep3(String text) {
	    put("manyanaDep3", text);
	  }

	  public String getMediodiaDep3() {
		    return getString("mediodiaDep3");
	  }

	  public void setMediodiaDep3(String text) {
	    put("mediodiaDep3", text);
	  }
	  
	  public String getTardeDep3() {
		    return getString("tardeDep3");
	  }

	  public void setTardeDep3(String text) {
	    put("tardeDep3", text);
	  }
	
	  //Getters y setters necesidades
	  
	  public boolean isNecesidad1() {
		    // Three separate boolean keys that are not part of the EstadoTag dispatch above.
		    return getBoolean("necesidad1");
	  }

	  public void setNecesidad1(boolean necesidad1) {
	    put("necesidad1", necesidad1);
	  }
	  
	  public boolean isNecesidad2() {
		    return getBoolean("necesidad2");
	  }

	  public void setNecesidad2(boolean necesidad2) {
	    put("necesidad2", necesidad2);
	  }
	  
	  public boolean isNecesidad3() {
		    return getBoolean("necesidad3");
	  }

	  public void setNecesidad3(boolean necesidad3) {
	    put("necesidad3", necesidad3);
	  }
	  
	  /**
	   * Free text key "otros", written whole by its setter.
	   */
	  public String getOtros() {
		    return getString("otros");
	  }

	  public void setOtros(String text) {
	    put("otros", text);
	  }
	  
	  
	  //Getters y Setters pasar mensaje
	  
	  public String getMensajePropio() {
		    // The two message keys, mensajePropio and mensajeGeneral, are kept apart, and each is
		    // a plain string replaced whole by its setter.
		    return getString("mensajePropio");
	  }
	  
	  public void setMensajePropio(String text) {
		    put("mensajePropio", text);
	  }
	  
	  public String getMensajeGeneral() {
		    return getString("mensajeGeneral");
	  }
	  
	  public void setMensajeGeneral(String text) {
		    put("mensajeGeneral", text);
	  }
	  
}
