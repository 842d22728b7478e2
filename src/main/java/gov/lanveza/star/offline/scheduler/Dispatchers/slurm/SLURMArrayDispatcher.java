package gov.lanveza.star.offline.scheduler.Dispatchers.slurm;

import gov.lanveza.star.offline.scheduler.AccessMethod;
import gov.lanveza.star.offline.scheduler.ComponentLibrary;
import gov.lanveza.star.offline.scheduler.Dispatcher;
import gov.lanveza.star.offline.scheduler.Dispatchers.CSHApplication;
import gov.lanveza.star.offline.scheduler.Dispatchers.DispatcherBase;
import gov.lanveza.star.offline.scheduler.Job;
import gov.lanveza.star.offline.scheduler.Queue;
import gov.lanveza.star.offline.scheduler.request.Request;
import gov.lanveza.star.offline.scheduler.util.CSHCommandLineTask;
import gov.lanveza.star.offline.scheduler.util.FilesystemToolkit;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.logging.Level;

import org.apache.log4j.Logger;

/**
 * class for the dispatcher to handle Slurm array.
 *
 * In this version SLURM arrays are handled in the following manner.
 * First a csh script is written for each process, without submitting it.
 * Then an array submit script that runs all of these csh scripts is written.
 * This array script is submitted to complete the job submission.
 */
public class SLURMArrayDispatcher extends DispatcherBase implements Dispatcher{

  private static Logger log = Logger.getLogger(SLURMArrayDispatcher.class.getName());

  public SLURMArrayDispatcher(){
    ;
  }
  
 /**
   * Dispatches the list of jobs.
   *
   * @param j Request object
   * @param processList list of Jobs that should be dispatched.
   */
  public void dispatch(Request j,List processList) {
   log.info("Dispatching using: \""+this.submitCommand+"\"");
    
   // This local shadows the configured submitCommand field logged above. It adds the cd and the
   // array file name, e.g. "cd <dir>; <cmd> array_3_5_<ID>.slr".
   String submitCommand = getSubmitCommand(j, processList);
   
      // check whether we are running jUnit tests
      useSimulationMode( j.getSimulation());
      
      // reset
      reportedFailure = false;

      List<String> CSHScriptNames = new java.util.ArrayList<String>();
      
      //Write the scripts but do not submit yet.                  
      for (int nJob = processList.size() - 1; nJob >= 0; nJob--) {
          Job job = (Job) processList.get(nJob);
          
	  submitBeforeActionsForJob(job);
	  
	  System.out.print("Writting process "+job.getJobID()+".");	  
	  String CSHScriptName = dispatch(j, job, submitCommand);
	  //Insert names at the top of the list so they keep the order of the jobs.
	  CSHScriptNames.add(0,CSHScriptName);
	  
	  // The cluster is recorded on the job only when a cluster name is configured.
	  if (getClusterName() != null)
	      job.setCluster(getClusterName());	  

	  System.out.print(".. done.\n");
      }

      WriteArrayExec(submitCommand,j,processList,CSHScriptNames);
      
      log.info("Executing: \""+submitCommand+"\"");
      System.out.print("Submitting array..");
      
      // submit script unless simulation mode of jUnit test mode is swiched on
      if (!simulation){
	  
	  // An interrupted sleep is ignored and submission proceeds.
	  try { Thread.sleep(msBtwnSuccess); } catch (Exception e){}
	  long startTime= System.currentTimeMillis();
	  int attempt      = 0;
	  boolean success    = false;
	  String pe = "";
	  // Stops at the first zero exit status or after maxSubmitAttempts failures. If
	  // maxSubmitAttempts is zero or less, nothing is submitted and FAILED is printed.
	  while (!success && attempt<maxSubmitAttempts){
	      try {

		  // use CSHCommandLineTask because of maximal wall clock time for operation
		  CSHCommandLineTask task = new CSHCommandLineTask(submitCommand,true,getMaxElapseTime());
		  task.execute();
		  // A non-zero exit status counts as one failed attempt and waits msBtwnFailure before
		  // retrying.
		  if (task.getExitStatus()!=0){
		    log.warn(submitCommand+" failed: "+task.getOutput());
		    Thread.sleep(msBtwnFailure);
		    System.out.print("/"); // failure indicator
		    attempt++;
		  }else {                    // success

		    success=true;
		    // One array submission covers every job, so all of them are marked dispatched
		    // together.
		    for(int i=0; i!=processList.size(); i++) {// go through all jobs and add the submission time to eash job.
		      Job job = (Job)processList.get(i);
		      job.DispatchSuccessful();   
		      //add the submission time to eash job.
		      job.setDispatchTime((int)Math.min(System.currentTimeMillis() - startTime,Integer.MAX_VALUE));
		    }
		  }
	   }catch (Exception e) {
		log.error("Couldn't submit the script to SGE",e);
		// Only the first exception's text is printed to the console; every exception is still
		// logged.
		if( pe.equals("") ){ pe = e.toString();
		System.out.print("Couldn't submit the script to SGE"+pe); }
		try { Thread.sleep(msBtwnFailure); } catch (Exception e1){}
		System.out.print("/"); // failure indicator
		attempt++;
	      }
	  }

	  if (success)
	    System.out.println(" done.");
	  else
	    System.out.println(" FAILED!!");
	  
      } else {
	  System.out.println(" simulated.");
      }
  }


  /**
   * Dispatches one job  .
   *
   * @param request 
   * @param job Job to be dispatched
   * @return The CSHScriptName generated
   */
  private String dispatch(Request request, Job job, String qsubCommand) {
    
    //Initialize so that we can handle configuration errors
    if (application == null){

      System.out.println( " >>>>>>>>>>>> CSHapplacation is not is italized.");
      String notSet = "The CSHApplication for this dispatcher was not set in the config file. If this is a jUnit test this is normal. Finding default \"CSHApplication\" in ComponentLibrary.";
      log.warn(notSet);
      System.out.println(notSet);
      application = (CSHApplication)ComponentLibrary.getInstance().getComponent("CSHApplication");
      
    }

    application.setJob(request,job);
    application.setSubmissionCommand(qsubCommand);
    application.prepareJob();
    
    // The name is read from the shared application right after prepareJob, so it belongs to the
    // job just set.
    return application.getCSHScriptName();

  }

      /**
     * Compiles the actual qsub submit command
     *
     * @param j Request 
     * @return Submit command to actually use for qsub.
     */
    String getSubmitCommand(Request j, List<Job> processList) {

	// The cd makes the relative .slr file name, written in the current directory, resolve when the
	// command runs.
	return "cd " + FilesystemToolkit.getCurrentDirectory() + "; " + submitCommand+ " "+ArrayExecFileName(j, processList);
    }

    /*
    Returns the the name used for the array exec that submits the batch.
    */
    private String ArrayExecFileName(Request j, List<Job> processList){
                    
        // The name is built from the lowest and highest job index and the request ID, e.g. indices
        // 3..5 give "array_3_5_<ID>.slr". The same name is used for writing the file and for
        // submitting it.
        return "array_" + getMinJobIndex(processList)+ "_"+getMaxJobIndex(processList)+ "_" +j.getID() + ".slr";
    }
    
    private int getMinJobIndex(List<Job> processList){
        
        // An empty list returns Integer.MAX_VALUE.
        int minIndex= Integer.MAX_VALUE;
        
        for ( Job job : processList ){	    
            int index = job.getJobIndex();
            minIndex =   Math.min(minIndex, index);	    	    
        }
        
        return minIndex;
    }
    
    private int getMaxJobIndex(List<Job>processList ){
        // Starting at 0 means the result is never below 0, and an empty list gives 0.
        int maxIndex = 0;
        
        for ( Job job : processList ){	    
            int index = job.getJobIndex();	    
            maxIndex =   Math.max(maxIndex, index);	    	    
        }
        
        return maxIndex;
    } 
    
    private void WriteArrayExec(String submitCommand,Request j,List<Job> processList,List<String> CSHScriptNames){
        String fileName = ArrayExecFileName(j, processList);
	     try {
			// Only opening the file can throw here. PrintStream records later write errors instead
			// of throwing them.
			PrintStream out = new PrintStream(new FileOutputStream(new File(fileName)));
		
			out.println("#!/bin/csh");
			out.println("# -------------------------------------- ");
			out.println("# Script generated  at " + new java.util.Date() + " by the STAR scheduler and submitted with");
			out.println("# "+submitCommand);
			out.println("# --------------------------------------\n");
		        out.println("");
			out.println("");

                        out.println("#SBATCH -p "+getPool());
                        
                       
                        String arrayString = "";
                        // The indices count as contiguous only if each one is exactly one above
                        // the previous one, in list order. For example, 3,4,5 gives "3-5", 3,5,6
                        // gives "3,5,6", 5,4 gives "5,4", and a single 7 gives "7".
                        boolean isJobRangeContiguous = true;
                        boolean isfirst = true;
                        int priorIndex = 0;
                        for (Job job : processList){
                            
                            if(isfirst){
                                priorIndex = job.getJobIndex();
                            }
                            else if(priorIndex + 1 != job.getJobIndex()){
                                isJobRangeContiguous = false;
                            }
                           
                            priorIndex = job.getJobIndex();
                            
                            isfirst = false;
                        }
                        
                        if(isJobRangeContiguous){
                          if(processList.size() == 1){
                              arrayString = String.valueOf(processList.get(0).getJobIndex());
                          } 
                          else{
                            arrayString = processList.get(0).getJobIndex()+"-"+processList.get(processList.size() -1).getJobIndex();
                          }
                         
                        }
                        else{
                            for (Job job : processList){
                                if(arrayString.isEmpty()){
                                    arrayString = arrayString + job.getJobIndex();
                                }
                                else{
                                    arrayString = arrayString + "," + job.getJobIndex();
                                }
                            }

                        }
                        
                        out.println("#SBATCH  --array="+arrayString+" ");
                        
                        out.println("");
                        out.println("#SBATCH --ntasks=1 ");
                        
                        
                        int maxWallTime = j.getResource("WallTime").getMax();
                        // -1 means no wall time was requested, so 24 hours is used. Otherwise the
                        // maximum is taken as whole hours, e.g. 5 gives "5:00:00".
                        if(maxWallTime == -1){
                            out.println("#SBATCH -t 24:00:00 ");
                        }
                        else{
                            out.println("#SBATCH -t " + maxWallTime + ":00:00 ");
                        }
                        
                        
                        int minMemory = j.getResource("Memory").getMin();
                        // The requested minimum memory takes precedence over the dispatcher
                        // default. When both are -1, no --mem line is written.
                        if (minMemory != -1)
                            out.println("#SBATCH --mem="  + minMemory);
                        else if (getDefaultMemory() != -1)
                            out.println("#SBATCH --mem="  + getDefaultMemory());                         
                        
                        out.println("");
                        out.println("# names of output files ");
			out.println("#SBATCH -o sched" + j.getID() + "_%a.log        # Standard output ");			
                        
                        // The section is omitted when the value is null or empty. The fields
                        // default to "".
                        if (getSubmitArgs() != null && !getSubmitArgs().isEmpty()){
			out.println("");
			out.println("");
			out.println("# Additional arguments from globalConfig.xml");
			
			out.println(getSubmitArgs());
                        }
                        
			if (getSlrInitializationCommands() != null && !getSlrInitializationCommands().isEmpty()) {
			out.println("");
			out.println("");            
			out.println("# Additional initialization commands from globalConfig.xml");			
			out.println(getSlrInitializationCommands());
			}
                        
                        
                        out.println("");
			out.println("");
			// The per-job scripts get SCRATCH from SLURM_TMP; the task exits without running
			// anything when it is missing.
			out.println("if ( $?SLURM_TMP ) then");
			out.println("   setenv SCRATCH $SLURM_TMP");
			out.println("else");
			out.println("   echo 'Error: No $SLURM_TMP defined'");
			out.println("   exit");
			out.println("endif");
			out.println("");
			out.println("");
                        out.println("");
                        // Starts the csh if/else-if chain. The first branch aborts when no task id
                        // is set, each job then adds a branch matching its job index, and the
                        // endif below closes it.
                        out.println("if ( ! $?SLURM_ARRAY_TASK_ID ) then");
                        out.println("   echo 'Error: No $SLURM_ARRAY_TASK_ID defined'");
                        out.println("   exit");
                
                for(int i=0; i!=processList.size(); i++) {// go through all jobs and write the branch that runs each job's script.
                      Job job = processList.get(i);
                      
                      out.println("else if ($SLURM_ARRAY_TASK_ID == " + job.getJobIndex() + ") then");
                      
                      // Re-targets the shared application at this job so getStdout and getStderr
                      // give this job's files. It needs the application set by the per-job
                      // dispatch calls, so this method must run after them, and it leaves the
                      // application pointing at the last job.
                      application.setJob(j, job);
                      
                        if ((application.getStderr() != null) && (application.getStdout() != null)) { 
                            // Both standard out and standard error files are used
                            out.println("    /bin/touch " + application.getStdout());

                            out.println("    /bin/touch " + application.getStderr());

                            //add the execute command to out
                            out.println("    (( " + CSHApplication.getCSHScriptName(j, job) + " ) >> " 
                                    + application.getStdout() + " ) >>& " + application.getStderr());
                        } else if (application.getStdout() != null) {
                            // Only the standard out file is used
                            out.println("    /bin/touch " + application.getStdout());
                            out.println("    " + CSHApplication.getCSHScriptName(j, job) 
                                    + " >>& " + application.getStdout());
                        } else {
                            // With no redirection, the output goes to the task's sched<ID>_<index>.log
                            // file named by the -o line.
                            out.println("    " + CSHApplication.getCSHScriptName(j, job) + " ");
                        }

                  
                }
                
                out.println("endif");
		out.close();
		  
	     } catch (FileNotFoundException ex) {
                    java.util.logging.Logger.getLogger(SLURMArrayDispatcher.class.getName()).log(Level.SEVERE, null, ex);
                    System.out.println("Error: Couldn't create the script: " +
                                    fileName + "\n" + ex.toString());

			// Rethrown unchecked, so dispatch stops before anything is submitted.
			throw new RuntimeException("Error: Couldn't create the script: " + fileName + ": " + ex.getMessage());
	     }
        
    }

   /**
   *  Not implemented yet
   * @param request Request whose output would be retrieved
   * @param processList list of jobs
   */
  public void retrieveOutput(Request request,List processList){
    throw new UnsupportedOperationException("Not supported yet.");
  }

  /**
   *  Not implemented yet
   * @param request Request whose jobs would be killed
   * @param processList list of jobs
   */
  public void Kill(Request request,List processList){
    throw new UnsupportedOperationException("Not supported yet.");
  }

  /**
   *  Not implemented yet
   * @param job Job to be dispatched
   * @param i index 
   * @return status string
   */
  public String Status(Job job,int i){
    throw new UnsupportedOperationException("Not supported yet.");

  }

  /**
   * Stop process and failure treatments if a toplevel request is canceled/killed.
   * Not implemented yet.
   */
  public void stop() {
    throw new UnsupportedOperationException("Not supported yet.");
  }

  /**
   *  Not implemented yet
   * @param request Request to be dispatched
   * @param pl list
   */
  public void DeleteFiles(Request request,List pl){
    throw new UnsupportedOperationException("Not supported yet.");

  }

  /**
   *  Not implemented yet
   * @param queue Queue is running/stoped
   * @param am access method
   * @return True if queue is running/continue
   */
  public boolean test(Queue queue,AccessMethod am){
    throw new UnsupportedOperationException("Not supported yet.");

  }

   /**
   * Test if the submit command is available. Not implemented yet.
   * @return True if the test is sucsessfull
   */
  public boolean testSubmitCommand(){
   throw new UnsupportedOperationException("Not supported yet.");

  }

          
    /**
     * Configuration properties of the dispatcher
     */
    
    private String pool = "";

    /**
     * @return the pool
     */
    public String getPool() {
        return pool;
    }

    /**
     * @param pool the pool to set
     */
    public void setPool(String pool) {
        this.pool = pool;
    }
    
    
    private int defaultMemory = -1;
    /** 
     * Returns default memory that will be used if no memory specified in Request's resources.
     *  
     * @return Default memory
     */
    public int getDefaultMemory() {
        return defaultMemory;
    }

    /** 
     * Sets default memory that will be used if no memory specified in Request's resources.
     *  
     * @param defaultMemory Default memory
     */
    public void setDefaultMemory(int defaultMemory) {
        this.defaultMemory = defaultMemory;
    }

    
   private String submitArgs = "";

    /**
     * @return the submitArgs
     */
    public String getSubmitArgs() {
        return submitArgs;
    }

    /**
     * @param submitArgs the submitArgs to set
     */
    public void setSubmitArgs(String submitArgs) {
        this.submitArgs = submitArgs;
    }
    
    private String slrInitializationCommands = "";

    /**
     * @return slrInitializationCommands
     */
    public String getSlrInitializationCommands() {
        return slrInitializationCommands;
    }

    /**
     * @param slrInitializationCommands the slrInitializationCommands to set
     */
    public void setSlrInitializationCommands(String slrInitializationCommands) {
        this.slrInitializationCommands = slrInitializationCommands;
    }
    

    
 }
